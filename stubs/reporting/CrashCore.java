// Stand-in for a crash reporter's core.
package reporting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashCore {
    public long startTime = System.currentTimeMillis();
    public final CrashWorkers workers = new CrashWorkers();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    public void writeToLog(long timestamp, String message) { log.add(timestamp + " " + message); }
}
