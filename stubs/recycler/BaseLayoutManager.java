// Stand-in for AndroidX RecyclerView's LayoutManager.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutManager {
    public RecyclerView recyclerView;
    public int n, o;
    public void attach(RecyclerView view) { recyclerView = view; n = view.getWidth(); o = view.getHeight(); }
    public int D() { return recyclerView.getPaddingBottom(); }
    public int E() { return recyclerView.getPaddingLeft(); }
    public int F() { return recyclerView.getPaddingRight(); }
    public int G() { return recyclerView.getPaddingTop(); }
}
