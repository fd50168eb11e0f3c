// Stand-in for Material's CarouselLayoutManager.
package com.google.android.material.carousel;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.carousel.*;
import recycler.BaseLayoutManager;

public class CarouselLayoutManager extends BaseLayoutManager {
    public CarouselStrategyHolder orientationHelper;
    public CarouselLayoutManager(int orientation) { orientationHelper = new CarouselStrategyHolder(this, orientation); }
    public boolean isHorizontal() { return orientationHelper.orientation == 1; }
    public boolean isLayoutRtl() { return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL; }
    public void attach(RecyclerView view) {
        super.attach(view);
        view.addOnLayoutChangeListener(new CarouselLayoutChangeListener(this));
    }
    public void refresh() {
        width = recyclerView.getWidth();
        height = recyclerView.getHeight();
        recyclerView.requestLayout();
    }
}
