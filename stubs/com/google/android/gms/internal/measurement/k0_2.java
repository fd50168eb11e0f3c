// Stand-in for the measurement SDK's queued task.
package com.google.android.gms.internal.measurement;

public class k0_2 implements Runnable {
    public final f0_2 sdk;
    public final e0_2 wrapper;
    public final int kind;
    public k0_2(f0_2 sdk, e0_2 wrapper, int kind) { this.sdk = sdk; this.wrapper = wrapper; this.kind = kind; }
    public void run() {
        try {
            if (kind == 2) sdk.service.registerOnMeasurementEventListener(wrapper);
        } catch (Exception e) {
            android.util.Log.w(sdk.tag, "Failed to register event listener", e);
        }
    }
}
