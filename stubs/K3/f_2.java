// Stand-in for the Flutter embedding's BinaryMessenger.
package K3;

public interface f_2 {
    void setMessageHandler(String channel, d_2 handler);
    void send(String channel, java.nio.ByteBuffer message, C3.g_2 reply);
}
