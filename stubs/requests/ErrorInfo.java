// Stand-in for an auth SDK's AuthenticationException.
package requests;

public class ErrorInfo extends failures.Failure {
    public ErrorInfo(String message) { super(message); }
}
