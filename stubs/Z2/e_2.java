// Stand-in for the Flutter injector's multi-role component.
package Z2;

public class e_2 {
    public final int a;

    public e_2(int kind) { a = kind; }
}
