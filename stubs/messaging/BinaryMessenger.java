// Stand-in for the Flutter embedding's BinaryMessenger.
package messaging;

public interface BinaryMessenger extends Messenger {
}
