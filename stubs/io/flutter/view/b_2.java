// Stand-in for the Flutter accessibility channel's handler.
package io.flutter.view;

public class b_2 {
    public Object bridge;
    public b_2(Object bridge) { this.bridge = bridge; }
}
