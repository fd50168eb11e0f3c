// Stand-in for the measurement library's multi-role runnable (kind 6 writes an upload status into the store's session).
package M2;

public class c_2 implements Runnable {
    public final int a;
    public Object r, s, t;

    public c_2(int kind) { a = kind; }

    public void run() {
        if (a == 6) { N1.d_2 st = (N1.d_2) t; ((N1.R1_2) s).a.put(st.b, st); }
    }
}
