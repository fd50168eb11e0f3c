// Stand-in for the remote measurement service.
package com.google.android.gms.internal.measurement;

public interface MeasurementService {
    void registerOnMeasurementEventListener(e0_2 wrapper) throws android.os.RemoteException;
}
