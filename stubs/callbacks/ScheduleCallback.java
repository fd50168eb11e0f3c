// Stand-in for Firebase transport's TransportScheduleCallback.
package callbacks;

public class ScheduleCallback {
    public ScheduleCallback(int kind) {}

    // Kind 27 ignores the outcome.
    public void onSchedule(Exception error) {}
}
