// Stand-in for AndroidX Biometric's PromptInfo.
package biometric;

public class PromptOptions {
    public int authenticators;
}
