// Stand-in for a measurement SDK's logger.
package measurement;

public class MeasurementLogger {
    public final LogLevel debug = new LogLevel(3), error = new LogLevel(6);
}
