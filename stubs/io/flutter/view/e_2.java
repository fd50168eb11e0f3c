// Stand-in for the Flutter embedding's AccessibilityBridge.Action.
package io.flutter.view;

public enum e_2 {
    TAP(1), LONG_PRESS(2), SCROLL_LEFT(4), SCROLL_RIGHT(8), SCROLL_UP(16), SCROLL_DOWN(32);

    public final int value;

    e_2(int value) { this.value = value; }
}
