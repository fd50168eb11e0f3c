// Stand-in for the Flutter embedding's render surface.
package surface;

public interface Listener {
    void attachToRenderer(io.flutter.embedding.engine.renderer.j_2 renderer);
    void onResume();
    void detachFromRenderer();
}
