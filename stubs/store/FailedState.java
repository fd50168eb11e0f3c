// Stand-in for a DataStore-style read-failure state.
package store;

public class FailedState extends StoreState {
    public final Throwable error;
    public FailedState(Throwable error, int version) { super(version); this.error = error; }
}
