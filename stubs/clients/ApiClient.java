// Stand-in for Google Play services' API client bound to a remote service.
package clients;

import accounts.AccountAccessor;
import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();
    void requestService(AccountAccessor accessor, Set scopes);
    Set defaultScopes();
    void disconnect(String reason);
    void disconnect();
}
