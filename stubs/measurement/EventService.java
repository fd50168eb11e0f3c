// Stand-in for the measurement SDK's service.
package measurement;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventService {
    public AppContext appContext;
    public final List<Object[]> responses = new ArrayList<>(), events = new ArrayList<>();
    public EventService(AppContext appContext) { this.appContext = appContext; }
    public Handler scheduler() { return new Handler(Looper.getMainLooper()); }
    public void logEvent(String origin, String name, android.os.Bundle params) { events.add(new Object[] {origin, name, params}); }
    public void handleResponse(String name, int status, IOException error, byte[] body, Map headers) {
        responses.add(new Object[] {name, status, error, body, headers});
    }
}
