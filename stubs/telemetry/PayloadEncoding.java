// Stand-in for a transport library's payload encoding.
package telemetry;

public class PayloadEncoding {
    public final String name;
    public PayloadEncoding(String name) { this.name = name; }
}
