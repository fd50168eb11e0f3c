/*
 * Draws a line along one edge of a carousel RecyclerView for each marker in items, after the
 * children have been drawn. The stroke width is read from a dimension resource on each draw, and
 * the colour is a blend that stays at magenta. The axis and end points come from the
 * CarouselLayoutManager's orientationHelper, its padding and its size. The parent's layout manager
 * must be a CarouselLayoutManager, since every branch casts to it.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.BaseItemDecoration;
import recycler.BaseLayoutManager;

public final class CarouselItemDecoration extends BaseItemDecoration {
    public final Paint paint = new Paint();
    /**
     * Unmodifiable view of a list created empty here, so markers cannot be added through this
     * field.
     */
    public final List<LineMarker> items;

    public CarouselItemDecoration() {
        items = Collections.unmodifiableList(new ArrayList<>());
        // These are only starting values: drawOver replaces the width before the loop and the
        // colour before each line.
        paint.setStrokeWidth(5.0F);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public void drawOver(Canvas canvas, RecyclerView parent) {
        // getDimension returns the resource value already converted to pixels.
        paint.setStrokeWidth(parent.getResources().getDimension(2131165430));

        for (LineMarker item : this.items) {
            // Throws NullPointerException for a null marker before anything is drawn.
            item.getClass();
            // blends magenta towards blue by a fraction of zero
            float remaining = 1.0F - 0.0F;
            // With MAGENTA as 0xFFFF00FF the channels come out as 255, 255, 0 and 255, so the
            // paint is opaque magenta.
            float alpha = Color.alpha(Color.BLUE) * 0.0F + Color.alpha(Color.MAGENTA) * remaining;
            float red = Color.red(Color.BLUE) * 0.0F + Color.red(Color.MAGENTA) * remaining;
            float green = Color.green(Color.BLUE) * 0.0F + Color.green(Color.MAGENTA) * remaining;
            float blue = Color.blue(Color.BLUE) * 0.0F + Color.blue(Color.MAGENTA) * remaining;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // isHorizontal() picks the axis. True draws a vertical line at x 0, and false draws a
            // horizontal one at y 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                // Each end re-reads orientationHelper from the layout manager; the start depends
                // only on its orientation and top padding.
                CarouselStrategyHolder startHolder = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper;
                int top;
                // Orientation 0 starts at 0. Any other orientation starts at the top padding.
                switch (startHolder.orientation) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = startHolder.layoutManager.getPaddingTop();
                        break;
                }
                float startY = top;
                CarouselStrategyHolder endHolder = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper;
                int bottom;
                // Orientation 0 ends at the height. Other orientations end at the height minus the bottom
                // padding.
                switch (endHolder.orientation) {
                    case 0:
                        bottom = endHolder.layoutManager.height;
                        break;
                    default: {
                        BaseLayoutManager manager = endHolder.layoutManager;
                        // Example: a height of 800 and a bottom padding of 16 give 784, so with a
                        // top padding of 16 the line runs from y 16 to 784.
                        bottom = manager.height - manager.getPaddingBottom();
                        break;
                    }
                }
                // x stays 0 at both ends, so the line sits on the left edge of the canvas.
                canvas.drawLine(0.0F, startY, 0.0F, bottom, paint);
            } else {
                CarouselStrategyHolder startHolder = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper;
                int start;
                // Orientation 0 starts at the left padding. Other orientations start at 0.
                switch (startHolder.orientation) {
                    case 0:
                        start = startHolder.layoutManager.getPaddingLeft();
                        break;
                    default:
                        start = 0;
                        break;
                }
                float startX = start;
                CarouselStrategyHolder endHolder = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper;
                int end;
                // Orientation 0 ends at the width minus the right padding. Other orientations end at the
                // width.
                switch (endHolder.orientation) {
                    case 0: {
                        BaseLayoutManager manager = endHolder.layoutManager;
                        // Example: a width of 600 and a right padding of 24 end the line at x 576.
                        end = manager.width - manager.getPaddingRight();
                        break;
                    }
                    default:
                        end = endHolder.layoutManager.width;
                        break;
                }
                // y stays 0 at both ends, so the line runs along the top edge.
                canvas.drawLine(startX, 0.0F, end, 0.0F, paint);
            }
        }

    }

}
