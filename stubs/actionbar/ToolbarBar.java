// Stand-in for AppCompat's toolbar-backed action bar.
package actionbar;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class ToolbarBar {
    public ToolbarWidgetWrapper decor;
    public Window.Callback windowCallback;

    /**
     * Unlike AppCompat's, sets no title or listener.
     */
    public ToolbarBar(Toolbar toolbar, Window.Callback windowCallback) { decor = new ToolbarWidgetWrapper(toolbar); this.windowCallback = windowCallback; }
}
