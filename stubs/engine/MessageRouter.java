// Stand-in for the Flutter engine's DartMessenger.
package engine;

import dart.BinaryReply;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import messaging.MessageHandler;

public class MessageRouter {
    public final Map<String, MessageHandler> handlers = new ConcurrentHashMap<>();
    public void dispatch(String channel, ByteBuffer message, messaging.ReplyCallback callback) {
        MessageHandler handler = handlers.get(channel);
        BinaryReply reply = callback != null ? callback : r -> {};
        if (handler == null) reply.reply(null); else handler.onMessage(message, reply);
    }
    public void registerHandler(String channel, MessageHandler handler, common.Handle queue) {
        // Ignores queue: handlers run on the caller's thread, whereas DartMessenger runs them on
        // it.
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }
    public common.Handle createQueue(messaging.ChannelOptions options) { return new common.Handle(); }
}
