// Stand-in for a Kotlin coroutines CompletableDeferred.
package results;

public class ResultSink {
    public volatile Object value;
    public volatile boolean done;
    /**
     * Later calls overwrite; CompletableDeferred keeps the first value.
     */
    public void complete(Object value) { this.value = value; done = true; }
}
