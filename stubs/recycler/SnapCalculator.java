// Stand-in for AndroidX RecyclerView's SnapHelper.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapCalculator {
    public RecyclerView recyclerView;
    public abstract int[] distanceToSnap(BaseLayoutManager layoutManager, View target);
}
