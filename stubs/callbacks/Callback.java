// Stand-in for an auth SDK's callback.
package callbacks;

public interface Callback extends ResultCallback {
    void handleResult(Object result);
    void onFailure(errors.Failure error);
    default void onResult(Object result) { handleResult(result); }
    default void onError(errors.Failure failure) { onFailure(failure); }
}
