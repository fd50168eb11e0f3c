// Stand-in for Play services' Task.
package tasks;

public interface TaskHandle {
    Exception getError();
    Object getResult();
}
