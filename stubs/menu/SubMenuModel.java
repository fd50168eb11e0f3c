// Stand-in for AndroidX AppCompat's SubMenuBuilder.
package menu;

import android.view.MenuItem;

public abstract class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem item;
    public SubMenuModel(MenuModel parentMenu, MenuItem item) { this.parentMenu = parentMenu; this.item = item; }
    @Override public MenuModel rootMenu() { return parentMenu.rootMenu(); }
}
