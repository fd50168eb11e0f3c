// Stand-in for the measurement SDK's facade.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f0_2 {
    public String a = "FA";
    public final List e = new ArrayList();
    public volatile MeasurementService h;
    public final List<Runnable> queued = new ArrayList<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public void b(Runnable task) { synchronized (queued) { queued.add(task); } worker.execute(task); }
}
