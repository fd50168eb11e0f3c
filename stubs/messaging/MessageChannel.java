// Stand-in for the Flutter embedding's MethodChannel.
package messaging;

public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final ChannelCodecs codec;
    public MessageChannel(Messenger messenger, String name, ChannelCodecs codec) { this.messenger = messenger; this.name = name; this.codec = codec; }
    public void setHandler(Object handler) {
        messenger.sendLog(name, handler == null || handler instanceof MessageHandler ? (MessageHandler) handler : (m, r) -> r.reply(null));
    }
    public void setMessageHandler(Object handler) { setHandler(handler); }
}
