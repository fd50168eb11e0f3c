// Stand-in for Google Play services' connection to a remote service.
package apiconnection;

import accounts.AccountAccessor;
import android.os.*;
import app.net.ApiRunnable;
import clients.ApiClient;
import java.util.Set;
import results.ConnectionStatus;

public class ClientConnection {
    public final ApiManager manager;
    public final Object key;
    public final ApiClient client;
    public boolean ready;
    public AccountAccessor accessor;
    public Set scopes;
    public ClientConnection(ApiManager manager, Object key, ApiClient client) { this.manager = manager; this.key = key; this.client = client; }
    public void onConnectionResult(ConnectionStatus status) { new Handler(Looper.getMainLooper()).post(new ApiRunnable(status, 2, this)); }
    public void fail(ConnectionStatus status) {
        ClientHandler handler = manager.clients.get(key);
        if (handler == null) return;
        client.disconnect();
        handler.onConnectionFailed(status, null);
    }
}
