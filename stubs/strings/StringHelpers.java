// Stand-in for a language runtime's string helpers.
package strings;

public class StringHelpers {
    public static String concat(String a, String b) { return a + b; }
}
