// Stand-in for the Flutter embedding's multi-role handler; kind 10 handles "flutter/accessibility" messages.
package h3;

import java.util.function.Consumer;

public class c_2 implements C0.y_2 {
    public final int a;
    public final Object b;

    public c_2(int kind, Object owner) { a = kind; b = owner; }

    // Kind 10 hands each decoded {type, data, nodeId} map to the delegate kept in the owner's third slot, if any.
    public void a(Object message, Consumer<Object> reply) {
        Object delegate = a == 10 ? ((app.platform2.FeatureHandler) b).tertiary : null;
        if (delegate instanceof C0.y_2) ((C0.y_2) delegate).a(message, r -> {});
        reply.accept(null);
    }
}
