/*
 * Shared TaskExecutor that pairs the main Looper with a four-thread pool; ApiRunnable posts
 * results through its mainHandler.
 */
package app.net;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends TaskExecutor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor(Looper.getMainLooper(), Executors.newFixedThreadPool(4));

    public MainThreadExecutor(Looper looper, ExecutorService service) {
        super(looper, service);
    }

}
