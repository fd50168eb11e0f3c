// Stand-in for the measurement SDK's component base.
package measurement;

public class MeasurementComponent {
    public final ClientLogger logger = new ClientLogger();
    public ClientLogger getLogger() { return logger; }
}
