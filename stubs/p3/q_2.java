// Stand-in for Gson's UnsafeAllocator, ObjectStreamClass.newInstance variant.
package p3;

import java.lang.reflect.Method;

public class q_2 extends com.google.gson.internal.UnsafeAllocator {
    final int a;
    final Method b;

    public q_2(int constructorId, Method newInstance) { a = constructorId; b = newInstance; }

    public Object newInstance(Class c) throws Exception { return b.invoke(null, c, a); }
}
