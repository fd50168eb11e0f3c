// Stand-in for the measurement library's log channel; it keeps the lines it is given.
package N1;

public class Z_2 extends measurement.LogLevel {
    public Z_2(int priority) { super(priority); }

    public void log(Object arg1, Object arg2, String msg) { logTwo(arg1, arg2, msg); }
    public void log(String msg, Object a1, Object a2, Object a3) { logThree(msg, a1, a2, a3); }
}
