// Stand-in for the url_launcher plugin's "no foreground activity" error.
package W3;

public class b_2 extends RuntimeException {
    public final String a = "NO_ACTIVITY";

    public b_2() { super("Launching a URL requires a foreground activity."); }
}
