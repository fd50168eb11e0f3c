// Stand-in for the Flutter embedding's standard message codec (JSON in UTF-8 here).
package K3;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import messaging.ChannelCodecs;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class u_2 {
    public static final u_2 a = new u_2();

    /**
     * Writes JSON text, where Flutter's standard codec writes its own binary format.
     */
    public ByteBuffer encodeMessage(Object message) { return ChannelCodecs.STANDARD.encode(message); }

    public Object decodeMessage(ByteBuffer message) {
        try {
            return plain(ChannelCodecs.STANDARD.decode(message));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    static Object plain(Object v) throws JSONException {
        if (v == JSONObject.NULL) return null;
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(plain(a.get(i)));
            return l;
        }
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map<String, Object> m = new HashMap<>();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) { String s = k.next(); m.put(s, plain(o.get(s))); }
            return m;
        }
        return v;
    }
}
