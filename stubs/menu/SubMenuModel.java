// Stand-in for AndroidX AppCompat's SubMenuBuilder.
package menu;

import android.content.Context;
import android.view.MenuItem;

public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem item;
    public SubMenuModel(Context context, MenuModel parentMenu, MenuItem item) { super(context); this.parentMenu = parentMenu; this.item = item; }
    @Override public MenuModel rootMenu() { return parentMenu.rootMenu(); }
}
