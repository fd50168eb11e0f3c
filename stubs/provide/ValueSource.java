// Stand-in for a javax.inject-style Provider.
package provide;

public interface ValueSource {
    Object get();
}
