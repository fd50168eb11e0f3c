// Stand-in for a library's kind-switched task holder.
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

public class TaskRunnable implements Runnable {
    public final Object target;
    public TaskRunnable(int kind, Object target) { this.target = target; }
    public void run() {
        ((CarouselLayoutManager) target).refresh();
    }
}
