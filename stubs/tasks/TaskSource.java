// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskSource {
    public final CompletableTask task = new CompletableTask();
}
