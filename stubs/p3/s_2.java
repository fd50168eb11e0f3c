// Stand-in for Gson's UnsafeAllocator fallback, used when no allocator is available.
package p3;

public class s_2 extends com.google.gson.internal.UnsafeAllocator {
    public Object newInstance(Class c) { throw new UnsupportedOperationException("Cannot allocate " + c); }
}
