// Stand-in for a Gson-like library's ParameterizedType implementation.
package jsoninternal;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.Collectors;

public class ParameterizedTypeInfo implements ParameterizedType {
    private final Type owner, raw;
    private final Type[] args;
    /**
     * Unlike Gson's implementation, the constructor neither canonicalizes the arguments nor
     * rejects null or primitive ones.
     */
    public ParameterizedTypeInfo(Type ownerType, Type rawType, Type... typeArguments) { owner = ownerType; raw = rawType; args = typeArguments.clone(); }
    public Type getOwnerType() { return owner; }
    public Type getRawType() { return raw; }
    public Type[] getActualTypeArguments() { return args.clone(); }
    public boolean equals(Object o) {
        return o instanceof ParameterizedType p && Objects.equals(owner, p.getOwnerType()) && raw.equals(p.getRawType()) && Arrays.equals(args, p.getActualTypeArguments());
    }
    public int hashCode() { return Arrays.hashCode(args) ^ Objects.hashCode(owner) ^ raw.hashCode(); }
    public String toString() { return raw.getTypeName() + Arrays.stream(args).map(Type::getTypeName).collect(Collectors.joining(", ", "<", ">")); }
}
