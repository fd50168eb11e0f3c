// Stand-in for the dynamic links library's implementation.
package S2;

import android.os.Bundle;
import android.text.TextUtils;

public class j_2 {
    public h_2 googleApi = new h_2();
    public u2.f_2 firebaseApp;

    public j_2(u2.f_2 app) { firebaseApp = app; }

    public static void verifyDomainUriPrefix(Bundle params) {
        if (TextUtils.isEmpty(params.getString("domainUriPrefix")) && params.getParcelable("dynamicLink") == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }
    }
}
