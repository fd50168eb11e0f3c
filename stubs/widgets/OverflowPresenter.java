// Stand-in for AndroidX AppCompat's ActionMenuPresenter.
package widgets;

import android.widget.PopupWindow;
import menu.MenuModel;
import menu.PresenterCallback;

public class OverflowPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public PopupWindow overflowPopup;
    public boolean isOverflowShowing() { return overflowPopup != null && overflowPopup.isShowing(); }
}
