// Stand-in for Gson's UnsafeAllocator, Unsafe.allocateInstance variant.
package p3;

import java.lang.reflect.Method;

public class p_2 extends com.google.gson.internal.UnsafeAllocator {
    final Method a;
    final Object b;

    public p_2(Method allocateInstance, Object unsafe) { a = allocateInstance; b = unsafe; }

    public Object newInstance(Class c) throws Exception { return a.invoke(b, c); }
}
