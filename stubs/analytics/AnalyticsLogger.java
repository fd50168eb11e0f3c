// Stand-in for a crash reporter's analytics-event logger.
package analytics;

public interface AnalyticsLogger {
    void logBreadcrumb(String name, android.os.Bundle bundle);
}
