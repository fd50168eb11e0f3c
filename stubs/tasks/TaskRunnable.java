// Stand-in for a library's kind-switched task holder.
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public TaskRunnable(int kind, Object target) { this.kind = kind; this.target = target; }
    public void run() {
        ((CarouselLayoutManager) target).refresh();
    }
}
