// Stand-in for the Flutter embedding's BinaryMessageHandler.
package messaging;

public interface MessageHandler {
    void onMessage(java.nio.ByteBuffer message, dart.BinaryReply reply);
}
