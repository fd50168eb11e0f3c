// Stand-in for the Flutter injector's named thread factory.
package z3;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    public int threadId;

    public Thread newThread(Runnable r) { return new Thread(r, "flutter-worker-" + threadId++); }
}
