// Stand-in for Play services' Task.
package tasks;

public class Task<T> {
    public volatile boolean complete;
    public void setResult(T value) { complete = true; }
}
