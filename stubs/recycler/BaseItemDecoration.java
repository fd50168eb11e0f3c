// Stand-in for AndroidX RecyclerView's ItemDecoration.
package recycler;

import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration {
    public void drawOver(Canvas canvas, RecyclerView parent) {}
}
