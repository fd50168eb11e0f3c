// Stand-in for an auth SDK's base exception.
package errors;

public class Failure extends RuntimeException {
    public Failure() {}
    public Failure(String message) { super(message); }
    public Failure(String message, Throwable cause) { super(message, cause); }
}
