// Stand-in for a JWT library's JSON adapter; Gson reads objects as maps and numbers as Double.
package jwt;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import jsonio.JsonTextReader;

public class MapAdapter {
    public final TypeAdapter<?> adapter;
    public MapAdapter(TypeAdapter<?> adapter) { this.adapter = adapter; }
    public Object fromJson(JsonTextReader in) {
        try { return adapter.read(in.reader); } catch (IOException e) { throw new JsonParseException(e); }
    }
}
