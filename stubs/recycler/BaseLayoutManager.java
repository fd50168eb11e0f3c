// Stand-in for AndroidX RecyclerView's LayoutManager.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutManager {
    public RecyclerView recyclerView;
    public int width, height;
    /**
     * Size is read once here, unlike RecyclerView's LayoutManager, which updates it on each
     * measure pass.
     */
    public void attach(RecyclerView view) { recyclerView = view; width = view.getWidth(); height = view.getHeight(); }
    public int getPaddingBottom() { return recyclerView.getPaddingBottom(); }
    public int getPaddingLeft() { return recyclerView.getPaddingLeft(); }
    public int getPaddingRight() { return recyclerView.getPaddingRight(); }
    public int getPaddingTop() { return recyclerView.getPaddingTop(); }
}
