// Stand-in for the measurement SDK's client.
package measurement;

public class MeasurementClient extends MeasurementComponent {
}
