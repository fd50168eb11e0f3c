// Stand-in for the measurement library's multi-role runnable (kind 6 writes an upload status into the store's session).
package M2;

public class c_2 implements Runnable {
    public final int kind;
    public Object store, session, status;

    public c_2(int kind) { this.kind = kind; }

    public void run() {
        if (kind == 6) { N1.d_2 st = (N1.d_2) status; ((N1.R1_2) session).a.put(st.rowId, st); }
    }
}
