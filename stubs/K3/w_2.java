// Stand-in for the Flutter embedding's MethodCall.
package K3;

public class w_2 {
    public final String method;
    public final Object arguments;

    public w_2(String method, Object arguments) { this.method = method; this.arguments = arguments; }
}
