// Stand-in for an HTTP client's connection pool.
package support;

public class ConnectionRegistry {
    public ConnectionRegistry(scheduling.TaskScheduler scheduler) {}
}
