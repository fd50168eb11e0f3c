// Stand-in for a measurement SDK's log channel at one level.
package measurement;

public class LogLevel extends support.LogChannel {
    public LogLevel(int priority) { super(priority); }
    public void log(String message) { logMessage(message); }
    public void log(Object arg, String message) { logOne(arg, message); }
}
