// Stand-in for the Flutter embedding's binary reply callback.
package messaging;

public interface ReplyCallback extends dart.BinaryReply {
}
