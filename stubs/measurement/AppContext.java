// Stand-in for the measurement SDK's app-wide context.
package measurement;

public class AppContext {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final AppLifecycle lifecycle = new AppLifecycle();
    public volatile boolean enabled = true, initialized;
    public boolean isEnabled() { return enabled; }
    public AppLifecycle lifecycle() { return lifecycle; }
    public static void ensureInitialized(Object component) { if (component == null) throw new IllegalStateException("Component not created"); }
}
