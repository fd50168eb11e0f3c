// Stand-in for the Flutter engine's Dart executor: hands a channel's message to its handler and the reply back.
package dart;

import common.Handle;
import java.nio.ByteBuffer;
import messaging.ChannelOptions;
import messaging.MessageHandler;
import messaging.ReplyCallback;

public class DartExecutor extends engine.MessageRouter implements engine.EngineExecutor, C3.b_2 {
    public final io.flutter.embedding.engine.FlutterJNI jni;
    public DartExecutor(io.flutter.embedding.engine.FlutterJNI jni) { this.jni = jni; }
    public void sendBinary(String channel, ByteBuffer message, ReplyCallback callback) { dispatch(channel, message, callback); }
    public void sendMessage(String channel, ByteBuffer message) { dispatch(channel, message, null); }
    public void sendEvent(String channel, MessageHandler handler, Handle queue) { registerHandler(channel, handler, queue); }
    public void sendLog(String channel, MessageHandler handler) { registerHandler(channel, handler, null); }
    public Handle openChannel(ChannelOptions options) { return createQueue(options); }
    public void send(String channel, ByteBuffer message, C3.g_2 reply) { dispatch(channel, message, reply == null ? null : reply::a); }
    public void setMessageHandler(String channel, K3.d_2 handler) {
        registerHandler(channel, handler == null ? null : (m, r) -> handler.g(m, r::reply), null);
    }
}
