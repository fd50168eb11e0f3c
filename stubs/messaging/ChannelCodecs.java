// Stand-in for the Flutter embedding's message codecs (JSON in UTF-8).
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ChannelCodecs {
    public static final ChannelCodecs STANDARD = new ChannelCodecs(), instance = STANDARD;
    public ByteBuffer encode(Object value) {
        if (value == null) return null;
        Object w = JSONObject.wrap(value);
        byte[] bytes = (w instanceof String ? JSONObject.quote((String) w) : String.valueOf(w)).getBytes(StandardCharsets.UTF_8);
        return (ByteBuffer) ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
    }
    /**
     * Malformed JSON comes out here as JSONException, whereas Flutter's JSONMessageCodec wraps it
     * in IllegalArgumentException.
     */
    public Object decode(ByteBuffer message) throws org.json.JSONException {
        return message == null ? null : new JSONTokener((String) BinaryCodec.decode(message)).nextValue();
    }
}
