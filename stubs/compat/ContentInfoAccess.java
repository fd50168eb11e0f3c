// Stand-in for AndroidX ContentInfoCompat's compat interface.
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip2();
    ContentInfo getContentInfo();
    int getFlags2();
    int getSource2();
}
