// Stand-in for the Flutter embedding's AccessibilityBridge.Action.
package io.flutter.view;

public enum e_2 { TAP, LONG_PRESS }
