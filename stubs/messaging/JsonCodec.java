// Stand-in for the Flutter embedding's JSONMessageCodec.
package messaging;

public class JsonCodec extends ChannelCodecs {
    public static final JsonCodec instance = new JsonCodec();
}
