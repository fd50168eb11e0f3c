// Stand-in for AppCompat's Toolbar.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;
import menu.MenuCallback;

public class Toolbar {
    public final ActionMenuView mMenuView = new ActionMenuView();
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public MenuCallback mMenuBuilderCallback;

    public boolean isOverflowMenuShowing() { return mMenuView.mPresenter != null && mMenuView.mPresenter.isOverflowShowing(); }
}
