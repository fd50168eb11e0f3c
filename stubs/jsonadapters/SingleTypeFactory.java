// Stand-in for a Gson-like factory that serves one adapter for one type.
package jsonadapters;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import json.*;
import typetokens.TypeRef;

public class SingleTypeFactory implements AdapterFactory {
    public final Type type;
    public final ValueAdapter adapter;
    public final int kind;
    public SingleTypeFactory(Type type, ValueAdapter adapter, int kind) { this.type = type; this.adapter = adapter; this.kind = kind; }
    public ValueAdapter create(JsonMapper mapper, TypeRef requested) {
        // kind 0 matches the raw class, other kinds the exact type
        boolean match = kind == 0 ? TypeToken.get(requested.type).getRawType() == type : new TypeRef<>(type).equals(requested);
        return match ? adapter : null;
    }
}
