// Stand-in for Firebase transport's TransportScheduleCallback.
package callbacks;

public class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) { this.kind = kind; }

    // Kind 27 ignores the outcome.
    public void onSchedule(Exception error) {}
}
