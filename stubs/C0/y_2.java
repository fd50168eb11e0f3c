// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package C0;

import java.util.function.Consumer;

public interface y_2 {
    void a(Object message, Consumer<Object> reply);
}
