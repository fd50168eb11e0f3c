// Stand-in for the dynamic links library's short-link API call.
package S2;

import android.os.Bundle;

public class g_2 {
    public final Bundle a;

    public g_2(Bundle params) { a = params; }
}
