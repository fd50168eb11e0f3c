// Stand-in for the Flutter embedding's BinaryMessenger.BinaryReply.
package dart;

public interface BinaryReply {
    void reply(java.nio.ByteBuffer reply);
}
