// Stand-in for AndroidX InputContentInfoCompat's base impl and AndroidX Biometric's BiometricManager.
package compat;

import android.content.ClipDescription;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import helpers.ContextInjector;

public class CompatHelper {
    public ContextInjector injector;

    /**
     * Keeps none of its arguments, unlike AndroidX.
     */
    public CompatHelper(Uri uri, ClipDescription description, Uri linkUri, int kind) {}

    public CompatHelper(ContextInjector injector) { this.injector = injector; }

    public int checkAuthenticators(int authenticators) {
        Context c = injector.context;
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricManager m = c.getSystemService(BiometricManager.class);
            return m == null ? 12 : m.canAuthenticate(authenticators);
        }
        // Below API 30 authenticators are ignored; only fingerprints count.
        FingerprintManager f = c.getSystemService(FingerprintManager.class);
        if (f == null || !f.isHardwareDetected()) return 12;
        return f.hasEnrolledFingerprints() ? 0 : 11;
    }
}
