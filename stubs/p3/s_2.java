// Stand-in for Gson's UnsafeAllocator fallback, used when no allocator is available.
package p3;

public class s_2 extends d_2 {
    public Object i(Class c) { throw new UnsupportedOperationException("Cannot allocate " + c); }
}
