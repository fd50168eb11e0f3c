// Stand-in for the url_launcher plugin's multi-role helper (kind 9 holds the Context that resolves intents).
package A3;

public class x_2 {
    public final Object r;

    public x_2(int kind, Object arg) { r = arg; }
}
