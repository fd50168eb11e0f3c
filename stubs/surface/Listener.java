// Stand-in for the Flutter embedding's render surface.
package surface;

public interface Listener {
    void attachSurface(io.flutter.embedding.engine.renderer.j_2 renderer);
    void onResume();
    void releaseSurface();
}
