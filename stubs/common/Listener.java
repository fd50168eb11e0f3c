// Stand-in for the Flutter embedding's renderer listener.
package common;

public interface Listener {
    void onResume();
    void clearListener();
    void setListener(io.flutter.embedding.engine.renderer.j_2 listener);
}
