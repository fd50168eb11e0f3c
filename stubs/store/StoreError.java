// Stand-in for a DataStore-style corruption exception.
package store;

public class StoreError extends java.io.IOException {
}
