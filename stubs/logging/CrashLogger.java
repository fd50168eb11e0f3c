// Stand-in for a crash-reporting SDK's logger.
package logging;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger("FirebaseCrashlytics", 4);
    public final String tag;
    public int level;
    public CrashLogger(String tag, int level) { this.tag = tag; this.level = level; }
    public boolean isLoggable(int l) { return level <= l || Log.isLoggable(tag, l); }
    public void debug(String message) { if (isLoggable(3)) Log.d(tag, message, null); }
    public void error(String message, Throwable t) { if (isLoggable(6)) Log.e(tag, message, t); }
}
