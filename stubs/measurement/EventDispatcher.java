// Stand-in for a measurement SDK's event logger; it records what it is asked to log.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public synchronized void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timeMillis) {
        events.add(new Object[]{origin, name, params, timeMillis});
    }
    public void logEvent(long timeMillis, Bundle params, String origin, String name) { logEvent(origin, name, params, true, true, timeMillis); }
    public void setUserProperty(long timeMillis, Object value, String origin, String name) { userProperties.put(name, value); }
}
