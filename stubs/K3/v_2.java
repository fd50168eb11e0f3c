// Stand-in for the Flutter embedding's method codec (JSON envelopes, as JSONMethodCodec).
package K3;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class v_2 {
    public w_2 decodeMethodCall(ByteBuffer message) {
        // A non-object message throws ClassCastException, not Flutter's IllegalArgumentException.
        Map m = (Map) u_2.a.decodeMessage(message);
        return new w_2((String) m.get("method"), m.get("args"));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) { return u_2.a.encodeMessage(Collections.singletonList(result)); }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) { return u_2.a.encodeMessage(Arrays.asList(code, message, details)); }
}
