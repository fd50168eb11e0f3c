// Stand-in for the measurement library's upload status record.
package N1;

public class d_2 {
    public final int status;
    public final long rowId;

    public d_2(int status, long rowId, long creationTimestamp) { this.status = status; this.rowId = rowId; }
}
