// Stand-in for AndroidX Biometric's AuthenticationCallback.
package auth;

public interface AuthCallback {
}
