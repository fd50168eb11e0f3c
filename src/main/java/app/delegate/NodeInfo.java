// The app's accessibility node info wrapper.
package app.delegate;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds one platform node info, which the provider unwraps before handing it back.
 */
public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) { this.info = info; }
}
