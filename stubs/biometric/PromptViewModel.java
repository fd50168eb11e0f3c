// Stand-in for AndroidX Biometric's BiometricViewModel.
package biometric;

import auth.AuthCallback;
import java.util.concurrent.Executor;

public class PromptViewModel {
    public Executor executor;
    public AuthCallback callback;
    public PromptOptions options;
    public Object cryptoObject;
    public CharSequence negativeText;
    public boolean awaitingResult;
    public boolean delayingPrompt;
}
