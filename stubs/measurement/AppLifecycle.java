// Stand-in for the measurement SDK's app lifecycle tracker.
package measurement;

public class AppLifecycle {
    public volatile int sessions;
    public void onNewSession() { sessions++; }
}
