// Stand-in for the Flutter embedding's renderer listener.
package common;

public interface Listener {
    void onResume();
    void detachFromRenderer();
    void attachToRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);
}
