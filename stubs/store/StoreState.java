// Stand-in for a DataStore-style state.
package store;

public abstract class StoreState {
    public final int version;
    protected StoreState(int version) { this.version = version; }
}
