// Stand-in for a coroutine library's dispatcher of limited parallelism.
package dispatch;

import app.net.ApiRunnable;
import dispatchers.BaseDispatcher;
import java.util.ArrayDeque;

public class BoundedDispatcher extends BaseDispatcher {
    public final BaseDispatcher underlying;
    public final int parallelism;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workers;
    public BoundedDispatcher(BaseDispatcher underlying, int parallelism) { this.underlying = underlying; this.parallelism = parallelism; }
    public void dispatch(Object context, Runnable task) {
        Runnable first;
        synchronized (this) {
            queue.add(task);
            if (workers >= parallelism) return;
            workers++;
            first = queue.poll();
        }
        underlying.dispatch(this, new ApiRunnable(first, 4, this));
    }
    public synchronized Runnable nextTask() {
        Runnable next = queue.poll();
        if (next == null) workers--;
        return next;
    }
}
