// Stand-in for the measurement library's log channel; it keeps the lines it is given.
package N1;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Z_2 {
    public final int p;
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public Z_2(int priority) { p = priority; }

    void log(String s) { lines.add(s); Log.println(p, "FA", s); }
    public void c(Object arg, String msg) { log(msg + ": " + arg); }
    public void b(Object arg1, Object arg2, String msg) { log(msg + ": " + arg1 + ", " + arg2); }
    public void e(String msg, Object a1, Object a2, Object a3) { log(msg + ": " + a1 + ", " + a2 + ", " + a3); }
}
