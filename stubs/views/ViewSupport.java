// Stand-in for AndroidX Core's ViewCompat.
package views;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}
