// Stand-in for a transport library's event.
package telemetry;

public class TelemetryEvent {
    public final Object payload;
    public final EventPriority priority;
    public TelemetryEvent(Object payload, EventPriority priority) { this.payload = payload; this.priority = priority; }
}
