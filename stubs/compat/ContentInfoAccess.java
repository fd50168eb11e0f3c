// Stand-in for AndroidX ContentInfoCompat's compat interface.
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();
    ContentInfo getWrapped();
    int getFlags();
    int getSource();
}
