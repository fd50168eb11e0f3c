// Stand-in for an auth SDK's result callback.
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
    void onError(errors.Failure failure);
    default void onFailure(failures.Failure failure) { onError(failure); }
}
