// Stand-in for AndroidX Biometric's BiometricManager injector.
package helpers;

import android.content.Context;

public class ContextInjector {
    public final Context context;

    public ContextInjector(Context context) { this.context = context; }
}
