// Stand-in for a JWT library's shared Gson-backed JSON configuration.
package jwt;

import com.google.gson.Gson;

public class JsonSupport {
    public static final JsonSupport shared = new JsonSupport(new Gson());
    public final Gson gson;
    public JsonSupport(Gson gson) { this.gson = gson; }
    public MapAdapter adapter(MapType type) { return new MapAdapter(gson.getAdapter(type)); }
}
