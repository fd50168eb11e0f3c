// Stand-in for Firebase core's FirebaseApp.
package u2;

public class f_2 {
    public final h_2 c;
    public boolean deleted;

    public f_2(h_2 options) { c = options; }

    public void a() { if (deleted) throw new IllegalStateException("FirebaseApp was deleted"); }
}
