// Stand-in for the Flutter embedding's EventChannel.
package V0;

public class e_2 {
    public final K3.f_2 messenger;
    public final String name;
    public final K3.v_2 codec;

    public e_2(K3.f_2 messenger, String name, K3.v_2 codec) { this.messenger = messenger; this.name = name; this.codec = codec; }

    public void setStreamHandler(K3.h_2 handler) { messenger.setMessageHandler(name, handler == null ? null : new app.platform2.FeatureHandler(this, handler)); }
}
