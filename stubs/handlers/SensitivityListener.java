// Stand-in for the Flutter embedding's mouse-cursor, scribe and spellcheck method handlers.
package handlers;

public class SensitivityListener implements messaging.MessageHandler {
    public final int kind;
    public final Object owner;
    public SensitivityListener(int kind, Object owner) { this.kind = kind; this.owner = owner; }
    public void onMessage(java.nio.ByteBuffer message, dart.BinaryReply reply) { reply.reply(null); }
}
