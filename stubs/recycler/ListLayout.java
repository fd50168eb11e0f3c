// Stand-in for AndroidX RecyclerView's LayoutManager, over its list view.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ListLayout {
    public final ViewGroup view;
    public ListLayout(ViewGroup view) { this.view = view; }
    public int leftPadding() { return view.getPaddingLeft(); }
    public int rightPadding() { return view.getPaddingRight(); }
    public View childAt(int index) { return view.getChildAt(index); }
    public int getWidth() { return view.getWidth(); }
}
