// Stand-in for a transport library's payload transformer; kind 15 encodes a session event as JSON.
package transforms;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;

public class TaggedTransformer {
    public final int kind;
    public final Object owner;
    public TaggedTransformer(int kind, Object owner) { this.kind = kind; this.owner = owner; }
    public byte[] apply(Object value) { return new Gson().toJson(value).getBytes(StandardCharsets.UTF_8); }
}
