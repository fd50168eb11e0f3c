// Stand-in for a language runtime's function base class.
package functions;

public class FunctionBase {
    public final int arity;
    public FunctionBase(int arity) { this.arity = arity; }
}
