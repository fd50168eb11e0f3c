// Stand-in for Google Play services' precondition checks.
package accounts;

public class Checks {
    public static <T> T checkNotNull(T ref) {
        if (ref == null) throw new NullPointerException("null reference");
        return ref;
    }
}
