// Stand-in for a coroutines library's internal NULL symbol.
package symbols;

public class Markers {
    public static final Object NULL_VALUE = new Object();
}
