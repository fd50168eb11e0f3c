// Stand-in for AppCompat's ActionMenuView (holds the overflow presenter).
package androidx.appcompat.widget;

import widgets.OverflowPresenter;

public class ActionMenuView {
    public OverflowPresenter mPresenter;
}
