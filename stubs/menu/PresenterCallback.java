// Stand-in for AndroidX AppCompat's MenuPresenter.Callback.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    boolean onSubMenuOpened(MenuModel subMenu);
}
