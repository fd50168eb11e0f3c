// Stand-in for a JSON library's validation failure.
package errors;

public class ValidationException extends RuntimeException {
    public ValidationException(String message) { super(message); }
}
