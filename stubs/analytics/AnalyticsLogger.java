// Stand-in for a crash reporter's analytics-event logger.
package analytics;

public interface AnalyticsLogger {
    void onEvent(String name, android.os.Bundle bundle);
}
