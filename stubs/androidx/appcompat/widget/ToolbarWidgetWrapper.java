// Stand-in for AppCompat's ToolbarWidgetWrapper (the action bar's decor over a toolbar).
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar toolbar;

    public ToolbarWidgetWrapper(Toolbar toolbar) { this.toolbar = toolbar; }
}
