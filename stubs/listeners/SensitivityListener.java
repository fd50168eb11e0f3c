// Stand-in for the Flutter embedding's sensitive-content method handler (JSON method calls).
package listeners;

import android.os.Build;
import dart.BinaryReply;
import java.nio.ByteBuffer;
import messaging.ChannelCodecs;
import messaging.MessageHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensitivityListener implements MessageHandler {
    public volatile int contentSensitivity;
    public SensitivityListener(int kind, Object owner) {}
    public void onMessage(ByteBuffer message, BinaryReply reply) {
        Object result = null;
        try {
            JSONObject call = (JSONObject) ChannelCodecs.instance.decode(message);
            switch (call.getString("method")) {
                case "SensitiveContent.setContentSensitivity": contentSensitivity = call.getInt("args"); break;
                case "SensitiveContent.getContentSensitivity": result = contentSensitivity; break;
                case "SensitiveContent.isSupported": result = Build.VERSION.SDK_INT >= 35; break;
                default: reply.reply(null); return;
            }
        } catch (JSONException | ClassCastException | NullPointerException e) {
            reply.reply(ChannelCodecs.instance.encode(new JSONArray().put("error").put(e.toString()).put(JSONObject.NULL)));
            return;
        }
        reply.reply(ChannelCodecs.instance.encode(new JSONArray().put(result)));
    }
}
