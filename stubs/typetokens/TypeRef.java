// Stand-in for a Gson-like library's type token.
package typetokens;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.*;

public class TypeRef<T> {
    public final Type type;
    public TypeRef(Type type) { this.type = type; }
    /**
     * A raw subclass fails here with a ClassCastException, unlike Gson's TypeToken, which throws
     * an explanatory exception.
     */
    protected TypeRef() { type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]; }
    public boolean equals(Object o) { return o instanceof TypeRef r && TypeToken.get(type).equals(TypeToken.get(r.type)); }
    public int hashCode() { return TypeToken.get(type).hashCode(); }
}
