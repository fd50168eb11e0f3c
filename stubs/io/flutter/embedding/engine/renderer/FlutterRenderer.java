// Stand-in for the Flutter engine's renderer.
package io.flutter.embedding.engine.renderer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlutterRenderer {
    public final Set<Runnable> listeners = new CopyOnWriteArraySet<>();
    /**
     * Unlike Flutter, never notifies at once if already displaying.
     */
    public void addIsDisplayingFlutterUiListener(Runnable listener) { listeners.add(listener); }
    public void removeIsDisplayingFlutterUiListener(Runnable listener) { listeners.remove(listener); }
    public void onFirstFrame() { for (Runnable l : listeners) l.run(); }
}
