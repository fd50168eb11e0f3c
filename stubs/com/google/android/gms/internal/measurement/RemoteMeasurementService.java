// Stand-in for the remote measurement service: keeps each registered listener wrapper.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMeasurementService implements MeasurementService {
    public final List<e0_2> listeners = new CopyOnWriteArrayList<>();
    public volatile int failingRegistrations;
    public void registerOnMeasurementEventListener(e0_2 wrapper) throws RemoteException {
        // Each pending injected failure throws once and keeps no listener.
        if (failingRegistrations > 0) {
            failingRegistrations--;
            throw new RemoteException("The remote measurement service is not reachable.");
        }
        listeners.add(wrapper);
    }
}
