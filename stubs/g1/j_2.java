// Stand-in for the datatransport library's TransportContext value.
package g1;

public class j_2 {
    public final String a;
    public final byte[] b;
    public final d1.c_2 c;

    public j_2(String backendName, byte[] extras, d1.c_2 priority) { a = backendName; b = extras; c = priority; }
}
