// Stand-in for the measurement SDK's event-listener wrapper.
package com.google.android.gms.internal.measurement;

public class e0_2 {
    public final listeners.EventListener a;
    public e0_2(listeners.EventListener listener) { a = listener; }
}
