/*
 * Pairs a carousel layout manager with an orientation and a type derived from it, and reports the
 * start padding for that orientation.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategyHolder {
    public final int type;
    public int orientation;
    public CarouselLayoutManager layoutManager;

    /**
     * Leaves orientation at 0 and layoutManager null; getStartPadding still returns 0 then,
     * without reading the manager.
     */
    public CarouselStrategyHolder(int type) {
        this.type = type;
    }

    public CarouselStrategyHolder(CarouselLayoutManager layoutManager, int orientation) {
        // Orientation 1 gives type 0, while orientation 0 or any other value gives type 1.
        this(orientation == 1 ? 0 : 1);
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    /**
     * Orientation 0 never has start padding. Other orientations give the width when isLayoutRtl()
     * holds and 0 otherwise.
     */
    public final int getStartPadding() {
        switch (orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = layoutManager;
                return carouselLayoutManager.isLayoutRtl() ? carouselLayoutManager.width : 0;
        }
    }

}
