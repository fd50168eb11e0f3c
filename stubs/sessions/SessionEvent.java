// Stand-in for a sessions SDK's session event.
package sessions;

public class SessionEvent {
}
