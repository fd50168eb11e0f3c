// Stand-in for Gson's UnsafeAllocator, Unsafe.allocateInstance variant.
package p3;

import java.lang.reflect.Method;

public class p_2 extends d_2 {
    final Method a;
    final Object b;

    public p_2(Method allocateInstance, Object unsafe) { a = allocateInstance; b = unsafe; }

    public Object i(Class c) throws Exception { return a.invoke(b, c); }
}
