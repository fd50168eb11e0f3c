// Stand-in for AndroidX Core's ContentInfoCompat.BuilderCompat.
package views;

import android.net.Uri;
import android.os.Bundle;

public interface Consumer {
    void applyExtras(Bundle extras);
    void setFlags(int flags);
    void setLinkUri(Uri linkUri);
    FlowContent buildContent();
}
