// Stand-in for Play services' task implementation.
package tasks;

public class CompletableTask implements TaskHandle {
    public volatile boolean complete, canceled;
    public volatile Object result;
    public volatile Exception error;
    public void markDone() { complete = true; }
    public Exception getError() { return error; }
    public Object getResult() { return result; }
}
