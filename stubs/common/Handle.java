// Stand-in for a task-queue handle and the settings clock.
package common;

public class Handle {
    public long now() { return System.currentTimeMillis(); }
}
