// Stand-in for a Kotlin coroutines CancellableContinuation.
package coroutines;

public class PendingContinuation {
    public volatile Object value;
    public volatile Throwable error;
    public volatile boolean canceled;
    public void resume(Object value) {
        if (value instanceof outcomes.ResultFactory) error = ((outcomes.ResultFactory) value).error; else this.value = value;
    }
    public void cancel(Throwable cause) { error = cause; canceled = true; }
}
