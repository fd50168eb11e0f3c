// Stand-in for the Flutter embedding's BasicMessageChannel.
package C0;

public class A_2 {
    public final K3.f_2 a;
    public final String b;
    public final K3.u_2 c;

    /**
     * Unlike Flutter's channel, the task queue argument is ignored.
     */
    public A_2(K3.f_2 messenger, String name, K3.u_2 codec, Object taskQueue) { a = messenger; b = name; c = codec; }

    public void setMessageHandler(y_2 handler) {
        a.setMessageHandler(b, handler == null ? null : (msg, reply) -> handler.a(c.decodeMessage(msg), r -> reply.reply(c.encodeMessage(r))));
    }
}
