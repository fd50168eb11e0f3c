// Stand-in for the Custom Tabs library's CustomTabsIntent.
package u;

import android.content.Intent;
import android.os.Bundle;

public class j_2 {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public j_2(Intent intent, Bundle startAnimationBundle) { this.intent = intent; this.startAnimationBundle = startAnimationBundle; }
}
