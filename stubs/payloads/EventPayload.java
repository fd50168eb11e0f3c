// Stand-in for an event library's payload base class.
package payloads;

public class EventPayload {
}
