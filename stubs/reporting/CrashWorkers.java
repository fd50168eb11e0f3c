// Stand-in for a crash reporter's worker executors.
package reporting;

public class CrashWorkers {
    public final java.util.concurrent.ExecutorService common = java.util.concurrent.Executors.newSingleThreadExecutor();
}
