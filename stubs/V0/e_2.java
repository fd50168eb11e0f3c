// Stand-in for the Flutter embedding's EventChannel.
package V0;

public class e_2 {
    public final K3.f_2 r;
    public final String s;
    public final K3.v_2 t_3;

    public e_2(K3.f_2 messenger, String name, K3.v_2 codec) { r = messenger; s = name; t_3 = codec; }

    public void setStreamHandler(K3.h_2 handler) { r.setMessageHandler(s, handler == null ? null : new app.platform2.FeatureHandler(this, handler)); }
}
