// Stand-in for the measurement SDK's core.
package measurement;

public class MeasurementCore {
    private static MeasurementCore instance;
    public final AppContext appContext = new AppContext();
    private MeasurementCore() { appContext.initialized = true; }
    public static synchronized MeasurementCore getInstance(android.content.Context context, Object params, Long initTime) {
        if (instance == null) instance = new MeasurementCore();
        return instance;
    }
    public static void ensureInitialized(AppContext component) {
        if (component == null) throw new IllegalStateException("Component not created");
        if (!component.initialized) throw new IllegalStateException("Component not initialized");
    }
}
