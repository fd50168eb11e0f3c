// Stand-in for an HTTP client's task runner.
package scheduling;

public class TaskScheduler {
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}
