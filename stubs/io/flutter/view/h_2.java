// Stand-in for the Flutter AccessibilityBridge.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public View a;
    public final List<AccessibilityEvent> sent = new ArrayList<>();
    public h_2(View view) { a = view; }
    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }
    public void i(AccessibilityEvent event) {
        sent.add(event);
        if (a.getParent() != null) a.getParent().requestSendAccessibilityEvent(a, event);
    }
    public void h(int nodeId, int eventType) { i(e(nodeId, eventType)); }
}
