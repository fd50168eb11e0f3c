// Stand-in for Play services measurement's cloneable event item (name, timestamp, parameters).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class c_2 implements Cloneable {
    public String a;
    public HashMap<String, Object> c = new HashMap<>();

    public c_2(String name, long timestamp) { a = name; }

    public c_2 clone() throws CloneNotSupportedException {
        c_2 copy = (c_2) super.clone();
        copy.c = new HashMap<>(c);
        return copy;
    }
}
