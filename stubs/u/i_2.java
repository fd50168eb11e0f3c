// Stand-in for the Custom Tabs library's CustomTabsIntent.Builder.
package u;

import android.content.Intent;
import android.os.Bundle;

public class i_2 {
    public final Intent intent = new Intent("android.intent.action.VIEW");
    public Bundle startAnimationBundle;

    public i_2() {
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
    }

    /**
     * No further extras are added here, unlike the library's build().
     */
    public j_2 build() { return new j_2(intent, startAnimationBundle); }
}
