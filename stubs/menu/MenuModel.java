// Stand-in for AndroidX AppCompat's MenuBuilder.
package menu;

public abstract class MenuModel implements android.view.Menu {
    public MenuModel rootMenu() { return this; }
    public void close(boolean closeAllMenus) { close(); }
}
