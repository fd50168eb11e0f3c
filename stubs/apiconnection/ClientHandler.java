// Stand-in for Google Play services' API client handler.
package apiconnection;

import java.util.function.Consumer;
import results.ConnectionStatus;

public class ClientHandler {
    public Consumer<ConnectionStatus> listener;
    public ConnectionStatus failure;
    public void onConnectionFailed(ConnectionStatus status, Exception error) {
        failure = status;
        if (listener != null) listener.accept(status);
    }
}
