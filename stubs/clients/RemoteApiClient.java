// Stand-in for a Google Play services API client bound to its remote service: records what it is asked.
package clients;

import accounts.AccountAccessor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RemoteApiClient implements ApiClient {
    public boolean signInRequired, refuseService;
    public Set defaultScopes = Set.of();
    public final List<String> asked = new ArrayList<>();
    public boolean requiresSignIn() { return signInRequired; }
    public void requestService(AccountAccessor accessor, Set scopes) {
        if (refuseService) throw new SecurityException("The remote service refused the request.");
        asked.add("requestService " + accessor + " " + scopes);
    }
    public Set defaultScopes() { return defaultScopes; }
    public void disconnect(String reason) { asked.add("disconnect " + reason); }
    public void disconnect() { asked.add("disconnect"); }
}
