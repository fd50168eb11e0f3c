// Stand-in for AndroidX RecyclerView's ViewBoundsCheck.Callback.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getChildCount();
    View getChildAt(int index);
    int getDecoratedLeft(View child);
    int getDecoratedRight(View child);
    int getRemainingSpace();
}
