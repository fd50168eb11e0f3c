// Stand-in for the Flutter embedding's EventChannel EventSink: it sends only while it is the channel's active sink.
package K3;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class g_2 {
    final app.platform2.FeatureHandler h;

    public g_2(app.platform2.FeatureHandler handler) { h = handler; }

    void send(ByteBuffer b) {
        V0.e_2 c = (V0.e_2) h.tertiary;
        if (((AtomicReference) h.secondary).get() == this) c.r.send(c.s, b, null);
    }

    public void a(Object event) { send(((V0.e_2) h.tertiary).t_3.b(event)); }
    public void b(String code, String message, Object details) { send(((V0.e_2) h.tertiary).t_3.f(code, message, details)); }
    public void c() { send(null); }
}
