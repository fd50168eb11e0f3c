// The app's accessibility node provider over a TaggedDelegate.
package app.delegate;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Forwards each call to the owner and unwraps NodeInfo results for the platform.
 */
public class ProviderLegacy extends AccessibilityNodeProvider {
    public final TaggedDelegate owner;

    public ProviderLegacy(TaggedDelegate owner) { this.owner = owner; }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) { return unwrap(owner.createAccessibilityNodeInfo(id)); }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) { return unwrap(owner.findFocus(focus)); }

    @Override
    public boolean performAction(int id, int action, Bundle args) { return owner.performAction(id, action, args); }

    /**
     * A null wrapper gives null instead of throwing.
     */
    static AccessibilityNodeInfo unwrap(NodeInfo n) { return n == null ? null : n.info; }
}
