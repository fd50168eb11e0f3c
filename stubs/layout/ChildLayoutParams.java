// Stand-in for AndroidX CoordinatorLayout's LayoutParams.
package layout;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;
    public ChildLayoutParams(int width, int height) { super(width, height); }
}
