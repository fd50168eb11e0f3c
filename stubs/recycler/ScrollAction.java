// Stand-in for AndroidX RecyclerView's SmoothScroller.Action.
package recycler;

import android.view.animation.Interpolator;

public class ScrollAction {
    public int dx, dy, duration;
    public Interpolator interpolator;
    public boolean changed;
}
