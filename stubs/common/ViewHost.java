// Stand-in for the Flutter embedding view's context access.
package common;

import android.content.Context;

public interface ViewHost {
    Context getContext();
}
