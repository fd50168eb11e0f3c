// Stand-in for Material's CarouselLayoutManager.
package com.google.android.material.carousel;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.carousel.*;
import recycler.BaseLayoutManager;

public class CarouselLayoutManager extends BaseLayoutManager {
    public CarouselStrategyHolder q;
    public CarouselLayoutManager(int orientation) { q = new CarouselStrategyHolder(this, orientation); }
    public boolean C0() { return q.orientation == 1; }
    public boolean D0() { return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL; }
    public void attach(RecyclerView view) {
        super.attach(view);
        view.addOnLayoutChangeListener(new CarouselLayoutChangeListener(this));
    }
    public void refresh() {
        n = recyclerView.getWidth();
        o = recyclerView.getHeight();
        recyclerView.requestLayout();
    }
}
