// Stand-in for Google Play services' default sign-in client factory.
package signin;

public class SignInFactory {
}
