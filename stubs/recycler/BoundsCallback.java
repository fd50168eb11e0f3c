// Stand-in for AndroidX RecyclerView's ViewBoundsCheck.Callback.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();
    View getChildAt(int index);
    int getChildStart(View child);
    int getChildEnd(View child);
    int getParentEnd();
}
