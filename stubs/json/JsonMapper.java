// Stand-in for a Gson-like JSON mapper, backed by Gson.
package json;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import java.util.*;
import typetokens.TypeRef;

public class JsonMapper {
    public final Gson gson;
    private final Map<AdapterFactory, TypeAdapterFactory> bridges = new IdentityHashMap<>();

    /**
     * Only serializeNulls and the factories reach Gson; the exclusion, naming, creator and long
     * settings are ignored.
     */
    public JsonMapper(Object exclusion, Object namingPolicy, Map creators, boolean serializeNulls, Object longMode, List factories) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) builder.serializeNulls();
        List ordered = new ArrayList(factories);
        Collections.reverse(ordered); // GsonBuilder reverses again, so Gson tries them in the given order
        for (Object o : ordered) {
            AdapterFactory f = (AdapterFactory) o;
            TypeAdapterFactory bridge = new TypeAdapterFactory() {
                public TypeAdapter create(Gson g, TypeToken t) {
                    ValueAdapter a = f.create(JsonMapper.this, new TypeRef<>(t.getType()));
                    return a == null ? null : a.toGson();
                }
            };
            bridges.put(f, bridge);
            builder.registerTypeAdapterFactory(bridge);
        }
        gson = builder.create();
    }

    public ValueAdapter delegateAdapter(AdapterFactory skipPast, TypeRef type) {
        TypeAdapterFactory bridge = bridges.get(skipPast);
        TypeToken<?> t = TypeToken.get(type.type);
        return ValueAdapter.of(bridge == null ? gson.getAdapter(t) : gson.getDelegateAdapter(bridge, t));
    }
}
