// Stand-in for a measurement SDK's session state.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    public final AtomicBoolean pendingSession = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong(), sessionId = new AtomicLong();
    public final AtomicReference<String> featureRollouts = new AtomicReference<>();
    public long timeoutMillis = 1800000L;
    public boolean shouldStartSession(long nowMillis) { return nowMillis - lastActivityTime.get() > timeoutMillis; }
}
