// Stand-in for the measurement library's local store.
package N1;

import java.util.concurrent.Executor;

public class k1 {
    public R1_2 a;
    public Executor w = Runnable::run;

    public void l() {}
    public void q() {}
    public R1_2 D(boolean create) { if (a == null && create) a = new R1_2(); return a; }
    public void v(Runnable task) { w.execute(task); }
}
