/*
 * Wraps one payload; toString prints the EventPayload Class object, not the payload's runtime
 * class, followed by the payload.
 */
package app.events;

import payloads.EventPayload;

public final class Event {
    public final EventPayload payload;

    public Event(final EventPayload payload) {
        this.payload = payload;
    }

    public String toString() {
        final String name = EventPayload.class.toString();
        return "Event{type: ".concat(name + ", payload: " + this.payload + "}");
    }
}
