// Stand-in for AndroidX Biometric's BiometricFragment; the device prompt is recorded, not shown.
package biometric;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import viewmodel.ModelProvider;

public class PromptFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int promptsStarted;

    public FragmentActivity hostActivity() { return mHost; }

    public PromptViewModel getViewModel() { return (PromptViewModel) new ModelProvider(hostActivity()).get(PromptViewModel.class); }

    public boolean managesCredentialButton() {
        PromptOptions o = getViewModel().options;
        return Build.VERSION.SDK_INT <= 28 && o != null && (o.authenticators & 32768) != 0;
    }

    public String text(int resId) { return hostActivity().getString(resId); }

    public void confirmCredential() {
        KeyguardManager km = hostActivity().getSystemService(KeyguardManager.class);
        // Unlike AndroidX, no title or description is passed, and a missing keyguard or intent
        // reports no error.
        Intent i = km == null ? null : km.createConfirmDeviceCredentialIntent(null, null);
        if (i != null) hostActivity().startActivityForResult(i, 1);
    }

    public void startPrompt() { promptsStarted++; }
}
