// Stand-in for a platform bridge's error.
package bridge;

public class BridgeError extends errors.Failure {
    public BridgeError(String message) { super(message); }
}
