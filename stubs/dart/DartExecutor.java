// Stand-in for the Flutter engine's Dart executor: hands a channel's message to its handler and the reply back.
package dart;

import app.platform.MultiHandler;
import common.Handle;
import java.nio.ByteBuffer;
import messaging.ChannelOptions;
import messaging.MessageHandler;
import messaging.ReplyCallback;

public class DartExecutor extends engine.MessageRouter implements engine.EngineExecutor, C3.b_2 {
    public final io.flutter.embedding.engine.FlutterJNI jni;
    private final MultiHandler messenger = new MultiHandler(0, this);
    public DartExecutor(io.flutter.embedding.engine.FlutterJNI jni) { this.jni = jni; }
    public void sendBinary(String channel, ByteBuffer message, ReplyCallback callback) { messenger.sendBinary(channel, message, callback); }
    public void sendMessage(String channel, ByteBuffer message) { messenger.sendMessage(channel, message); }
    public void sendEvent(String channel, MessageHandler handler, Handle queue) { messenger.sendEvent(channel, handler, queue); }
    public void sendLog(String channel, MessageHandler handler) { messenger.sendLog(channel, handler); }
    public Handle openChannel(ChannelOptions options) { return messenger.openChannel(options); }
    /**
     * Routes the message to a handler registered here, never through FlutterJNI to Dart as the
     * Flutter executor does.
     */
    public void send(String channel, ByteBuffer message, C3.g_2 reply) { dispatch(channel, message, reply == null ? null : reply::reply); }
    public void setMessageHandler(String channel, K3.d_2 handler) {
        registerHandler(channel, handler == null ? null : (m, r) -> handler.onMessage(m, r::reply), null);
    }
}
