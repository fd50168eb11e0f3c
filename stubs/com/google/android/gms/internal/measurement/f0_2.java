// Stand-in for the measurement SDK's facade.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f0_2 {
    public String tag = "FA";
    public final List eventListeners = new ArrayList();
    public volatile MeasurementService service;
    public final List<Runnable> queued = new ArrayList<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public void enqueue(Runnable task) { synchronized (queued) { queued.add(task); } worker.execute(task); }
}
