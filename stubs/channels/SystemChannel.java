// Stand-in for the Flutter embedding's BasicMessageChannel.
package channels;

public class SystemChannel {
    public final messaging.Messenger messenger;
    public final String name;
    /**
     * Codec and task queue are dropped.
     */
    public SystemChannel(messaging.Messenger messenger, String name, messaging.ChannelCodecs codec, common.Handle taskQueue) {
        this.messenger = messenger; this.name = name;
    }
}
