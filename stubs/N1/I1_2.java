// Stand-in for the measurement library's queued sGTM upload row.
package N1;

public class I1_2 {
    public long rowId, creationTimestamp;
}
