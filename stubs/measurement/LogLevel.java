// Stand-in for a measurement SDK's log channel at one level.
package measurement;

import android.util.Log;

public class LogLevel {
    public final int priority;
    public LogLevel(int priority) { this.priority = priority; }
    public void log(String message) { Log.println(priority, "FA", message); }
    public void log(Object arg, String message) { Log.println(priority, "FA", message + ": " + arg); }
}
