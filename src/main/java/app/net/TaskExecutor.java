/*
 * Pairs a worker `ExecutorService` with a main-thread `Handler` that is created for the given
 * `Looper` on the first `value()` call and reused afterwards.
 */
package app.net;

import android.os.*;
import java.util.concurrent.ExecutorService;

public class TaskExecutor {
    public final ExecutorService service;
    public final LazyHandler mainHandler;

    public TaskExecutor(Looper looper, ExecutorService service) {
        this.service = service;
        this.mainHandler = new LazyHandler(looper);
    }

    public static final class LazyHandler {
        private final Looper looper;
        private Handler handler;
        LazyHandler(Looper looper) { this.looper = looper; }
        /**
         * `synchronized` stops two first callers from each creating a `Handler`.
         */
        public synchronized Object value() { return handler != null ? handler : (handler = new Handler(looper)); }
    }
}
