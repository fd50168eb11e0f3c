// Stand-in for AndroidX AppCompat's CascadingMenuPopup.
package menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<CascadingInfo> shownMenus = new ArrayList<>();
}
