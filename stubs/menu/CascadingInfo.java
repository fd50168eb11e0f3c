// Stand-in for AndroidX AppCompat's CascadingMenuPopup.CascadingMenuInfo.
package menu;

public class CascadingInfo {
    public final MenuModel menu;
    public CascadingInfo(MenuModel menu) { this.menu = menu; }
}
