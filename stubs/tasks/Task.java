// Stand-in for Play services' Task.
package tasks;

public class Task<T> {
    public volatile boolean complete;
    public volatile T result;
    public void setResult(T value) { result = value; complete = true; }
}
