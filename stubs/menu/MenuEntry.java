// Stand-in for AndroidX AppCompat's MenuItemImpl.
package menu;

public interface MenuEntry extends android.view.MenuItem {
}
