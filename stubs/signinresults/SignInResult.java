// Stand-in for Google Play services' sign-in response.
package signinresults;

import accounts.AccountResolution;
import results.ConnectionStatus;

public class SignInResult {
    public ConnectionStatus status;
    public AccountResolution resolution;
    public SignInResult(ConnectionStatus status, AccountResolution resolution) { this.status = status; this.resolution = resolution; }
}
