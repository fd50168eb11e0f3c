// Stand-in for AndroidX RecyclerView's LinearSmoothScroller.
package recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public abstract class BaseSmoothScroller {
    public final DisplayMetrics displayMetrics;
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private float msPerPixel = -1;
    public BaseSmoothScroller(Context context) { displayMetrics = context.getResources().getDisplayMetrics(); }
    private static int fit(View v, int pref, boolean x) {
        View p = (View) v.getParent();
        if (p == null) return 0;
        int start = x ? v.getLeft() : v.getTop(), end = x ? v.getRight() : v.getBottom();
        int boxStart = x ? p.getPaddingLeft() : p.getPaddingTop(), boxEnd = x ? p.getWidth() - p.getPaddingRight() : p.getHeight() - p.getPaddingBottom();
        if (pref == -1 || pref == 0 && boxStart > start) return boxStart - start;
        return pref == 1 ? boxEnd - end : Math.min(boxEnd - end, 0);
    }
    public int offsetToShow(View view, int snapPreference) { return fit(view, snapPreference, true); }
    public int crossOffsetToShow(View view, int snapPreference) { return fit(view, snapPreference, false); }
    public float speedPerPixel(DisplayMetrics dm) { return 25f / dm.densityDpi; }
    public int scrollTime(int dx) {
        if (msPerPixel < 0) msPerPixel = speedPerPixel(displayMetrics);
        return (int) Math.ceil(Math.abs(dx) * msPerPixel);
    }
    public PointF scrollVector(int position) { return null; }
    /**
     * The snap preference is always 0 here, and the offsets ignore margins, item decorations and
     * whether the layout scrolls on that axis, unlike LinearSmoothScroller, which takes all of
     * these into account.
     */
    public void onTargetFound(View view, ScrollAction action) {
        int dx = offsetToShow(view, 0), dy = crossOffsetToShow(view, 0);
        int time = (int) Math.ceil(scrollTime((int) Math.sqrt(dx * dx + dy * dy)) / 0.3356);
        if (time > 0) {
            action.dx = -dx; action.dy = -dy; action.duration = time;
            action.interpolator = decelerateInterpolator; action.changed = true;
        }
    }
}
