// Stand-in for the Flutter embedding's MethodChannel.
package messaging;

import java.nio.ByteBuffer;
import java.util.Collections;
import org.json.JSONObject;

public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final ChannelCodecs codec;
    public MessageChannel(Messenger messenger, String name, ChannelCodecs codec) { this.messenger = messenger; this.name = name; this.codec = codec; }
    public void setHandler(Object handler) {
        messenger.sendLog(name, handler == null || handler instanceof MessageHandler ? (MessageHandler) handler
                : handler instanceof MethodCallHandler ? (m, r) -> r.reply(call((MethodCallHandler) handler, m)) : (m, r) -> r.reply(null));
    }
    ByteBuffer call(MethodCallHandler handler, ByteBuffer message) {
        try {
            JSONObject call = (JSONObject) codec.decode(message);
            // Exceptions from the handler are not turned into error replies here, unlike Flutter's
            // MethodChannel, which answers with an error envelope.
            return codec.encode(Collections.singletonList(handler.onMethodCall(call.getString("method"), call.opt("args"))));
        } catch (org.json.JSONException e) { throw new IllegalArgumentException("Invalid method call", e); }
    }
    public void setMessageHandler(Object handler) { setHandler(handler); }
}
