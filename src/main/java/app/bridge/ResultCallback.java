// The app's plugin-bridge result callback.
package app.bridge;

/**
 * Single-method callback, so a method reference such as list::add can serve as one.
 */
public interface ResultCallback {
    void success(Object result);
}
