// Stand-in for the Flutter embedding's JSON method codec and task-queue options.
package messaging;

public class ChannelOptions extends ChannelCodecs {
    public static final ChannelOptions INSTANCE = new ChannelOptions();
}
