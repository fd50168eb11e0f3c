// Stand-in for the Flutter embedding's MethodCall.
package K3;

public class w_2 {
    public final String a;
    public final Object b;

    public w_2(String method, Object arguments) { a = method; b = arguments; }
}
