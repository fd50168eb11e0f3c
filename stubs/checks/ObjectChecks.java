// Stand-in for a language runtime's null-safe equality check.
package checks;

public class ObjectChecks {
    public static boolean areEqual(Object a, Object b) { return a == null ? b == null : a.equals(b); }
}
