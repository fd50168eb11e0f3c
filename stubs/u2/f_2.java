// Stand-in for Firebase core's FirebaseApp.
package u2;

public class f_2 {
    public final h_2 options;
    public boolean deleted;

    public f_2(h_2 options) { this.options = options; }

    public void checkNotDeleted() { if (deleted) throw new IllegalStateException("FirebaseApp was deleted"); }
}
