// Stand-in for an auth SDK's request exception.
package failures;

public class Failure extends errors.Failure {
    public Failure() {}
    public Failure(String message) { super(message); }
    public Failure(String message, Throwable cause) { super(message, cause); }
}
