// Stand-in for AndroidX Core's OnApplyWindowInsetsListener.
package views;

public interface InsetsListener {
    ViewInsets onApplyInsets(android.view.View view, ViewInsets insets);
}
