// Stand-in for Play services' SuccessContinuation as used by a crash-reporting SDK.
package results;

public interface Dispatcher {
    tasks.Task<Void> sendCachedReports(Object settings);
}
