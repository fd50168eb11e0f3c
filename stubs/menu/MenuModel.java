// Stand-in for AndroidX AppCompat's MenuBuilder (the platform's own MenuBuilder, which AppCompat's copies, does the menu work).
package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) { super(context); }
    public MenuModel rootMenu() { return this; }
}
