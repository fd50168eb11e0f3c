// Stand-in for the Flutter embedding's multi-role handler; kind 10 handles "flutter/accessibility" messages.
package h3;

import java.util.function.Consumer;

public class c_2 implements C0.y_2 {
    public final int a;
    public final Object b;

    public c_2(int kind, Object owner) { a = kind; b = owner; }

    // Kind 10 hands each decoded {type, data, nodeId} map and the reply to the message handler kept in the owner's third slot, if any.
    public void a(Object message, Consumer<Object> reply) {
        Object delegate = a == 10 ? ((app.platform2.FeatureHandler) b).tertiary : null;
        if (delegate instanceof messaging.MessageReceiver) ((messaging.MessageReceiver) delegate).onMessage(message, new com.google.android.gms.internal.measurement.N1_2(reply));
        else reply.accept(null);
    }
}
