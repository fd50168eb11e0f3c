// Stand-in for a transport library's payload transformer; kind 15 encodes a session event as JSON.
package transforms;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;

public class TaggedTransformer {
    public TaggedTransformer(int kind, Object owner) {}
    public byte[] apply(Object value) { return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8); }
}
