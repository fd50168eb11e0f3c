// Stand-in for the Flutter engine's accessibility system channel.
package bridge;

public class AccessibilityChannel {
    public io.flutter.view.b_2 handler;
}
