// Stand-in for AndroidX Core's MenuHostHelper (the registered menu providers).
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;
import menus.MenuContributor;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuContributor> mMenuProviders = new CopyOnWriteArrayList<>();
}
