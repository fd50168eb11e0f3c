// Stand-in for AndroidX RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;
import java.util.*;
import recycler.*;

public class RecyclerView extends ViewGroup {
    private BaseLayoutManager layout;
    private final List<BaseItemDecoration> decorations = new ArrayList<>();
    public RecyclerView(Context context) { super(context); }
    public BaseLayoutManager getLayoutManager() { return layout; }
    public void setLayoutManager(BaseLayoutManager manager) { layout = manager; manager.attach(this); requestLayout(); }
    public void addItemDecoration(BaseItemDecoration d) { decorations.add(d); setWillNotDraw(false); invalidate(); }
    /**
     * Unlike AndroidX, no children are laid out; only the size is copied to the layout manager.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) { if (layout != null) { layout.width = r - l; layout.height = b - t; } }
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (BaseItemDecoration d : decorations) d.drawOver(canvas, this);
    }
}
