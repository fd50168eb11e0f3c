// Stand-in for an SDK's named thread factory.
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorFactory implements ThreadFactory {
    public final String name;
    final AtomicInteger count = new AtomicInteger();
    public ExecutorFactory(String name) { this.name = name; }
    public Thread newThread(Runnable r) { return new Thread(r, name + "-" + count.incrementAndGet()); }
}
