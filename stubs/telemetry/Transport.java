// Stand-in for a transport library's Transport; it encodes events and hands them to its source.
package telemetry;

import callbacks.ScheduleCallback;
import telemetryimpl.TransportSourceImpl;
import transforms.TaggedTransformer;

public class Transport {
    public final TransportSourceImpl source;
    public final String name;
    public final PayloadEncoding encoding;
    public final TaggedTransformer transformer;
    public Transport(TransportSourceImpl source, String name, PayloadEncoding encoding, TaggedTransformer transformer) {
        this.source = source; this.name = name; this.encoding = encoding; this.transformer = transformer;
    }
    /**
     * The event is sent on the calling thread before the callback runs, unlike the transport
     * runtime, which hands it to a scheduler.
     */
    public void schedule(TelemetryEvent event, ScheduleCallback callback) {
        Exception error = null;
        try { source.send(this, event.priority, transformer.apply(event.payload)); } catch (RuntimeException e) { error = e; }
        callback.onSchedule(error);
    }
}
