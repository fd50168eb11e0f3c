// Stand-in for a Gson-like JSON mapper builder.
package json;

import java.lang.reflect.Type;
import java.util.*;
import jsonadapters.SingleTypeFactory;

public class JsonMapperBuilder {
    public final List factories = new ArrayList();
    public final List hierarchyFactories = new ArrayList();
    public String datePattern;
    public int dateStyle = 2, timeStyle = 2;
    public Object exclusion, namingPolicy, longMode;
    public final Map creators = new HashMap();
    public boolean serializeNulls;
    public JsonMapperBuilder register(Type type, Object adapter) {
        // Any adapter but a ValueAdapter throws ClassCastException, unlike Gson.
        factories.add(new SingleTypeFactory(type, (ValueAdapter) adapter, 1));
        return this;
    }
}
