// Stand-in for Firebase Crashlytics' analytics event logger.
package events;

import android.os.Bundle;

public interface Logger {
    void logEvent(Bundle bundle);
}
