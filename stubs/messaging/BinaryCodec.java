// Stand-in for the Flutter embedding's StringCodec.
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class BinaryCodec {
    public static Object decode(ByteBuffer message) {
        if (message == null) return null;
        byte[] bytes = new byte[message.remaining()];
        message.duplicate().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
