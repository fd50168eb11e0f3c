// Stand-in for Google Play services' connection result.
package results;

public class ConnectionStatus {
    public final int code;
    public ConnectionStatus(int code) { this.code = code; }
    public String toString() { return "ConnectionStatus{code=" + code + "}"; }
}
