// Stand-in for a DataStore-style final state; its version is above every data version.
package store;

public class FinalState extends StoreState {
    public final Throwable cause;
    public FinalState(Throwable cause) { super(Integer.MAX_VALUE); this.cause = cause; }
}
