// Stand-in for the Kotlin runtime's parameter null checks.
package checks;

public class NullChecks {
    public static void checkParameter(Object value, String paramName) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
}
