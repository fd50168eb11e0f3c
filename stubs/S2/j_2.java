// Stand-in for the dynamic links library's implementation.
package S2;

import android.os.Bundle;
import android.text.TextUtils;

public class j_2 {
    public h_2 a = new h_2();
    public u2.f_2 c;

    public j_2(u2.f_2 app) { c = app; }

    public static void b(Bundle params) {
        if (TextUtils.isEmpty(params.getString("domainUriPrefix")) && params.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
    }
}
