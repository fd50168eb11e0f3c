// Stand-in for a transport runtime's TransportFactoryImpl; the backend only records what is sent.
package telemetryimpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import telemetry.EventPriority;
import telemetry.PayloadEncoding;
import telemetry.Transport;
import telemetry.TransportSource;
import transforms.TaggedTransformer;

public class TransportSourceImpl implements TransportSource {
    public final List<Object[]> sent = new CopyOnWriteArrayList<>();
    public Transport transportFor(String name, PayloadEncoding encoding, TaggedTransformer transformer) {
        return new Transport(this, name, encoding, transformer);
    }
    public void send(Transport transport, EventPriority priority, byte[] bytes) {
        sent.add(new Object[]{transport.name, transport.encoding.name, priority, bytes});
    }
}
