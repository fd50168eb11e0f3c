// Stand-in for a measurement SDK's posted log-event task.
package measurement;

import android.os.Bundle;
import app.dispatch.MultiDispatcher;

public class EventTask implements Runnable {
    public final Object owner;
    public final String origin, name;
    public final Bundle params;
    public EventTask(Object owner, String origin, String name, Bundle params) { this.owner = owner; this.origin = origin; this.name = name; this.params = params; }
    public void run() { ((EventService) ((MultiDispatcher) owner).payload).logEvent(origin, name, params); }
}
