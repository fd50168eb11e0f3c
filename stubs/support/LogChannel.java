// Stand-in for the measurement SDK's log channel.
package support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LogChannel {
    public final int priority;
    public final List<String> lines = new CopyOnWriteArrayList<>();
    public LogChannel(int priority) { this.priority = priority; }
    public void logMessage(String message) { lines.add(message); android.util.Log.println(priority, "FA", message); }
    public void logOne(Object arg, String message) { logMessage(message + ": " + arg); }
    public void logTwo(Object arg1, Object arg2, String message) { logMessage(message + ": " + arg1 + ", " + arg2); }
    public void logThree(String message, Object arg1, Object arg2, Object arg3) { logMessage(message + ": " + arg1 + ", " + arg2 + ", " + arg3); }
}
