// Stand-in for Google Play services' API client handler.
package apiconnection;

import results.ConnectionStatus;

public class ClientHandler {
    public ConnectionStatus failure;
    public void onConnectionFailed(ConnectionStatus status, Exception error) {
        failure = status;
    }
}
