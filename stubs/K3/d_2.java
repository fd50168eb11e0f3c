// Stand-in for the Flutter embedding's BinaryMessenger.BinaryMessageHandler.
package K3;

import java.nio.ByteBuffer;

public interface d_2 {
    void onMessage(ByteBuffer message, C3.g_2 reply);
}
