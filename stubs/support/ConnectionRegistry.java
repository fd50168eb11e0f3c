// Stand-in for an HTTP client's connection pool.
package support;

public class ConnectionRegistry {
    public final scheduling.TaskScheduler scheduler;
    public ConnectionRegistry(scheduling.TaskScheduler scheduler) { this.scheduler = scheduler; }
}
