// Stand-in for a DataStore-style corruption handler.
package store;

public interface ErrorHandler {
    Object resolve(StoreError error);
}
