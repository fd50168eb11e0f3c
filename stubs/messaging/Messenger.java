// Stand-in for the Flutter embedding's BinaryMessenger.
package messaging;

import java.nio.ByteBuffer;

public interface Messenger {
    void sendBinary(String channel, ByteBuffer message, ReplyCallback callback);
    void sendMessage(String channel, ByteBuffer message);
    void sendEvent(String channel, MessageHandler handler, common.Handle queue);
    void sendLog(String channel, MessageHandler handler);
    common.Handle openChannel(ChannelOptions options);
}
