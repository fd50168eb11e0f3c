// Stand-in for AndroidX Biometric's fingerprint dialog fragment.
package biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class FingerprintDialog {
    public Handler handler = new Handler(Looper.getMainLooper());
    public TextView helpView;
    public Runnable resetRunnable = () -> { if (helpView != null) helpView.setText(null); };

    public FingerprintDialog(TextView helpView) { this.helpView = helpView; }
}
