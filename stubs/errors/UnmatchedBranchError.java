// Stand-in for Kotlin's NoWhenBranchMatchedException.
package errors;

public class UnmatchedBranchError extends RuntimeException {
    public UnmatchedBranchError() {}
}
