// Stand-in for the measurement library's upload status record.
package N1;

public class d_2 {
    public final int a;
    public final long b;

    public d_2(int status, long rowId, long creationTimestamp) { a = status; b = rowId; }
}
