// Stand-in for an HTTP client's connection pool.
package support;

public class ConnectionRegistry {
    public final scheduling.TaskScheduler scheduler;
    public final java.util.Queue<Object> connections = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public ConnectionRegistry(scheduling.TaskScheduler scheduler) { this.scheduler = scheduler; }
}
