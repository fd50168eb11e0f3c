// Stand-in for Gson's internal UnsafeAllocator.
package p3;

public abstract class d_2 {
    public abstract Object i(Class c) throws Exception;
}
