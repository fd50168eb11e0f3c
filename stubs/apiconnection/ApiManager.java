// Stand-in for Google Play services' API manager.
package apiconnection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<Object, ClientHandler> clients = new ConcurrentHashMap<>();
}
