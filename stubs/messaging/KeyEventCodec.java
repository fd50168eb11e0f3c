// Stand-in for the Flutter embedding's key-event JSON codec.
package messaging;

public class KeyEventCodec extends ChannelCodecs {
    public static final KeyEventCodec INSTANCE = new KeyEventCodec();
}
