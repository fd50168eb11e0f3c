// Stand-in for the Flutter embedding's render-surface holder.
package common;

public class ListenerHolder {
    public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
}
