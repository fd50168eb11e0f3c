// Stand-in for AndroidX AppCompat's MenuItemHoverListener.
package widgets;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);
    void onItemHoverExit(MenuModel menu, MenuEntry item);
}
