// Stand-in for the Flutter embedding's BinaryMessenger.BinaryReply.
package C3;

import java.nio.ByteBuffer;

public interface g_2 {
    void reply(ByteBuffer reply);
}
