// Stand-in for Gson's UnsafeAllocator, ObjectInputStream.newInstance variant.
package p3;

import java.lang.reflect.Method;

public class r_2 extends com.google.gson.internal.UnsafeAllocator {
    final Method a;

    public r_2(Method newInstance) { a = newInstance; }

    public Object newInstance(Class c) throws Exception { return a.invoke(null, c, Object.class); }
}
