// Stand-in for AndroidX RecyclerView's LayoutManager, over its list view.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ListLayout {
    public final ViewGroup view;
    public ListLayout(ViewGroup view) { this.view = view; }
    public int getPaddingLeft() { return view.getPaddingLeft(); }
    public int getPaddingRight() { return view.getPaddingRight(); }
    public View getChildAt(int index) { return view.getChildAt(index); }
    public int getWidth() { return view.getWidth(); }
}
