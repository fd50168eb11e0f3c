// Stand-in for a DataStore-style not-yet-read state.
package store;

public class EmptyState extends StoreState {
    public static final EmptyState instance = new EmptyState();
    private EmptyState() { super(-1); }
}
