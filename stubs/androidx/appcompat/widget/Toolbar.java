// Stand-in for AppCompat's Toolbar.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;
import menu.MenuCallback;

public class Toolbar {
    public final ActionMenuView q_3 = new ActionMenuView();
    public final MenuHostHelper W = new MenuHostHelper();
    public MenuCallback h0;

    public boolean o() { return q_3.J != null && q_3.J.isOverflowShowing(); }
}
