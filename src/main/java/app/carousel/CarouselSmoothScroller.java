/*
 * Smooth scroller whose behaviour switches on mode, with owner cast to the type that mode expects,
 * so a mismatched owner throws ClassCastException in a mode-specific method. Mode 0 reports zero
 * offsets and a null scroll vector. Mode 1 slows the per-pixel speed, caps the scroll time and
 * builds its own action from snap distances. Every other case falls through to the base scroller.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.BaseSmoothScroller;
import recycler.ScrollAction;
import recycler.SnapCalculator;

/**
 * Mode 0 scrolls for a {@link CarouselLayoutManager}, mode 1 for a {@link SnapCalculator}.
 */
public final class CarouselSmoothScroller extends BaseSmoothScroller {
    public final Object owner;
    public final int mode;

    public CarouselSmoothScroller(Context context, int mode, Object owner) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public int offsetToShow(View view, int snapPreference) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) owner;
                return 0;
            default:
                return super.offsetToShow(view, snapPreference);
        }
    }

    @Override
    public int crossOffsetToShow(View view, int snapPreference) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) owner;
                return 0;
            default:
                return super.crossOffsetToShow(view, snapPreference);
        }
    }

    @Override
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Example: at 160 dpi this gives 0.625 milliseconds per pixel.
                return 100.0F / displayMetrics.densityDpi;
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    @Override
    public int scrollTime(int dx) {
        switch (mode) {
            case 1:
                // Caps the time at 100 whatever the distance.
                return Math.min(100, super.scrollTime(dx));
            default:
                return super.scrollTime(dx);
        }
    }

    @Override
    public PointF scrollVector(int position) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) owner;
                return null;
            default:
                return super.scrollVector(position);
        }
    }

    @Override
    public void onTargetFound(View view, ScrollAction action) {
        switch (mode) {
            case 1:
                SnapCalculator helper = (SnapCalculator) owner;
                // distanceToSnap gives the x and y distances from the view to its snap position,
                // at indexes 0 and 1.
                int[] snapDistances = helper.distanceToSnap(helper.recyclerView.getLayoutManager(), view);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // The longer axis sets the time; a capped scrollTime of 100 gives ceil(100 /
                // 0.3356) = 298.
                int time = (int) Math.ceil(scrollTime(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // When the time is not positive, the action keeps its earlier values and is not
                // marked changed.
                if (time > 0) {
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = time;
                    action.interpolator = this.decelerateInterpolator;
                    action.changed = true;
                }
                break;
            default:
                super.onTargetFound(view, action);
        }
    }
}
