package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import colors.ColorBlending;
import recycler.BaseItemDecoration;
import recycler.BaseLayoutManager;

/**
 * Draws one line for each marker, over the children, along an edge of the carousel.
 */
public final class CarouselItemDecoration extends BaseItemDecoration {
    public final Paint paint = new Paint();
    public final List<LineMarker> items;

    public CarouselItemDecoration() {
        items = Collections.unmodifiableList(new ArrayList<>());
        paint.setStrokeWidth(5.0F);
        paint.setColor(-65281);
    }

    @Override
    public void drawOver(Canvas canvas, RecyclerView parent) {
        Paint paint = this.paint;
        // The width set in the constructor is replaced by a resource dimension on every draw.
        paint.setStrokeWidth(parent.getResources().getDimension(2131165430));

        for (LineMarker item : this.items) {
            // Throws at once on a null entry.
            item.getClass();
            ThreadLocal tempArray = ColorBlending.buffer;
            // blends magenta towards blue by a fraction of zero
            float remaining = 1.0F - 0.0F;
            // Each channel is 0 times the first colour plus 1 times the second, so the result is
            // exactly the second colour.
            float alpha = Color.alpha(-16776961) * 0.0F + Color.alpha(-65281) * remaining;
            float red = Color.red(-16776961) * 0.0F + Color.red(-65281) * remaining;
            float green = Color.green(-16776961) * 0.0F + Color.green(-65281) * remaining;
            float blue = Color.blue(-16776961) * 0.0F + Color.blue(-65281) * remaining;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // C0() picks the axis. True draws a vertical line at x 0, and false draws a horizontal
            // one at y 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                CarouselStrategyHolder startHolder = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int top;
                // Orientation 0 starts at 0. Any other orientation starts at G() of the holder's
                // manager.
                switch (startHolder.orientation) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = startHolder.layoutManager.G();
                        break;
                }
                float startY = top;
                CarouselStrategyHolder endHolder = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int bottom;
                // Orientation 0 ends at o. Other orientations end at o minus D().
                switch (endHolder.orientation) {
                    case 0:
                        bottom = endHolder.layoutManager.o;
                        break;
                    default: {
                        BaseLayoutManager manager = endHolder.layoutManager;
                        bottom = manager.o - manager.D();
                        break;
                    }
                }
                // Both ends share x 0, so the line runs down the left edge of the canvas.
                canvas.drawLine(0.0F, startY, 0.0F, bottom, paint);
            } else {
                CarouselStrategyHolder startHolder = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int start;
                // Orientation 0 starts at E(). Other orientations start at 0.
                switch (startHolder.orientation) {
                    case 0:
                        start = startHolder.layoutManager.E();
                        break;
                    default:
                        start = 0;
                        break;
                }
                float startX = start;
                CarouselStrategyHolder endHolder = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int end;
                // Orientation 0 ends at n minus F(). Other orientations end at n.
                switch (endHolder.orientation) {
                    case 0: {
                        BaseLayoutManager manager = endHolder.layoutManager;
                        end = manager.n - manager.F();
                        break;
                    }
                    default:
                        end = endHolder.layoutManager.n;
                        break;
                }
                // Both ends share y 0, so the line runs along the top edge of the canvas.
                canvas.drawLine(startX, 0.0F, end, 0.0F, paint);
            }
        }

    }

}
