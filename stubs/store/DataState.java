// Stand-in for a DataStore-style data state.
package store;

public class DataState extends StoreState {
    public final Object value;
    public DataState(Object value, int version) { super(version); this.value = value; }
}
