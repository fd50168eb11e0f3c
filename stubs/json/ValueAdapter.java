// Stand-in for a JSON library's type adapter, bridged to Gson's TypeAdapter.
package json;

import com.google.gson.*;
import com.google.gson.stream.*;
import java.io.IOException;
import jsonio.*;

public abstract class ValueAdapter {
    public abstract Object read(JsonInput in);
    public abstract void write(JsonOutput out, Object value);
    public TypeAdapter<Object> toGson() {
        return new TypeAdapter<Object>() {
            public Object read(JsonReader r) { return ValueAdapter.this.read(new JsonInput(r)); }
            public void write(JsonWriter w, Object v) { ValueAdapter.this.write(new JsonOutput(w), v); }
        };
    }
    public static ValueAdapter of(TypeAdapter t) {
        return new ValueAdapter() {
            public Object read(JsonInput in) { try { return t.read(in.reader); } catch (IOException e) { throw new JsonIOException(e); } }
            public void write(JsonOutput out, Object v) { try { t.write(out.writer, v); } catch (IOException e) { throw new JsonIOException(e); } }
        };
    }
}
