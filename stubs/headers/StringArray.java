// Stand-in for OkHttp's Headers.
package headers;

public class StringArray {
    public final String[] namesAndValues;

    public StringArray(String[] namesAndValues) { this.namesAndValues = namesAndValues; }
}
