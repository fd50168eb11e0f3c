// Stand-in for the measurement SDK's OnEventListener.
package listeners;

public interface EventListener {
}
