// Stand-in for a Flutter embedding's mouse-cursor view delegate.
package mouse;

public interface PointerIconHost {
    void setPointerIcon(android.view.PointerIcon icon);
}
