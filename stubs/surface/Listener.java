// Stand-in for the Flutter embedding's render surface.
package surface;

public interface Listener {
    void attachToRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);
    void onResume();
    void detachFromRenderer();
}
