// Stand-in for Firebase's analytics connector event logging.
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logEvent(String origin, String name, Bundle params);
}
