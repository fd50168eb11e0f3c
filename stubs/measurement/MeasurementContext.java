// Stand-in for a measurement SDK's worker-side context.
package measurement;

public class MeasurementContext {
    public final Object app;
    public final SessionState state = new SessionState();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final EventDispatcher events = new EventDispatcher();
    public Thread worker = Thread.currentThread();
    public boolean initialized;
    public MeasurementContext(Object app) { this.app = app; }
    public void initialize() { initialized = true; }
    public void checkOnWorkerThread() { if (Thread.currentThread() != worker) throw new IllegalStateException("Call expected from worker thread"); }
    public void checkInitialized() { if (!initialized) throw new IllegalStateException("Not initialized"); }
    public SessionState state() { return state; }
    public MeasurementLogger logger() { return logger; }
    public EventDispatcher events() { return events; }
}
