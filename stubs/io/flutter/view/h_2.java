// Stand-in for the Flutter AccessibilityBridge.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class h_2 {
    public View a;
    public h_2(View view) { a = view; }
    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }
    // Sends only while accessibility is on, as the platform refuses events otherwise.
    public void i(AccessibilityEvent event) {
        if (!a.getContext().getSystemService(AccessibilityManager.class).isEnabled()) return;
        if (a.getParent() != null) a.getParent().requestSendAccessibilityEvent(a, event);
    }
    public void h(int nodeId, int eventType) { i(e(nodeId, eventType)); }
}
