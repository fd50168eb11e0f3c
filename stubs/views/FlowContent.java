// Stand-in for AndroidX Core's ContentInfoCompat.
package views;

import compat.ContentInfoAccess;

public class FlowContent {
    public final ContentInfoAccess compat;
    public FlowContent(ContentInfoAccess compat) { this.compat = compat; }
}
