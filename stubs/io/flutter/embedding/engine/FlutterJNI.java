// Stand-in for the Flutter engine's JNI bridge; no native library, it records the calls made to the engine.
package io.flutter.embedding.engine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FlutterJNI {
    public final List<Object[]> semanticsActions = new CopyOnWriteArrayList<>();

    public void dispatchSemanticsAction(int virtualViewId, io.flutter.view.AccessibilityBridge.Action action, Object args) { semanticsActions.add(new Object[]{virtualViewId, action, args}); }
    public void dispatchSemanticsAction(int virtualViewId, io.flutter.view.AccessibilityBridge.Action action) { dispatchSemanticsAction(virtualViewId, action, null); }
}
