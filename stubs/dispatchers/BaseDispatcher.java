// Stand-in for a coroutine library's base dispatcher.
package dispatchers;

public abstract class BaseDispatcher {
    public abstract void dispatch(Object context, Runnable block);
}
