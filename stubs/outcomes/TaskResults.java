// Stand-in for Play services' Tasks helpers.
package outcomes;

import tasks.Task;

public class TaskResults {
    public static <T> Task<T> completed(T result) { Task<T> t = new Task<>(); t.setResult(result); return t; }
}
