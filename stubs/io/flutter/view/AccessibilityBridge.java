// Stand-in for the Flutter AccessibilityBridge.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityBridge {
    public View rootAccessibilityView;
    public AccessibilityBridge(View view) { rootAccessibilityView = view; }
    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualViewId);
        return event;
    }
    // Sends only while accessibility is on, as the platform refuses events otherwise.
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        if (!rootAccessibilityView.getContext().getSystemService(AccessibilityManager.class).isEnabled()) return;
        if (rootAccessibilityView.getParent() != null) rootAccessibilityView.getParent().requestSendAccessibilityEvent(rootAccessibilityView, event);
    }
    public void sendAccessibilityEvent(int nodeId, int eventType) { sendAccessibilityEvent(obtainAccessibilityEvent(nodeId, eventType)); }

    public enum Action { TAP, LONG_PRESS }
}
