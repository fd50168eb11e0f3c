// Stand-in for AppCompat's cascading menu hover runnable.
package helpers;

import menu.CascadingInfo;
import menu.MenuEntry;
import menu.MenuModel;

public class EventTask implements Runnable {
    public final CascadingInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    public EventTask(Object owner, CascadingInfo next, MenuEntry item, MenuModel menu, int kind) { this.next = next; this.item = item; this.menu = menu; }

    @Override
    public void run() {
        if (next != null) next.menu.close(false);
        if (item.isEnabled() && item.hasSubMenu()) menu.performIdentifierAction(item.getItemId(), 4);
    }
}
