// Stand-in for AndroidX ViewCompat.
package compat;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap = new WeakHashMap();
}
