// Stand-in for an auth bridge call's error.
package auth;

public class ErrorInfo extends failures.Failure {
    public ErrorInfo(String message) { super(message); }
}
