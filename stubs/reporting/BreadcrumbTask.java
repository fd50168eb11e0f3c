// Stand-in for a crash reporter's log-write task.
package reporting;

public class BreadcrumbTask implements Runnable {
    public final CrashCore core;
    public final long timestamp;
    public final String message;
    public final int kind;
    public BreadcrumbTask(CrashCore core, long timestamp, String message, int kind) { this.core = core; this.timestamp = timestamp; this.message = message; this.kind = kind; }
    public void run() { if (kind == 1) core.writeToLog(timestamp, message); }
}
