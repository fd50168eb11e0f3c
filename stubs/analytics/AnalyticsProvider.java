// Stand-in for Firebase's analytics connector.
package analytics;

public interface AnalyticsProvider extends AnalyticsListener {
}
