// Stand-in for AndroidX AppCompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
