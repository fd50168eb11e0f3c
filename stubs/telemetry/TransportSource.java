// Stand-in for a transport library's TransportFactory.
package telemetry;

public interface TransportSource {
}
