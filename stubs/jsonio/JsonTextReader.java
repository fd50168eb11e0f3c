// Stand-in for a Gson-style streaming JSON reader over text.
package jsonio;

import com.google.gson.stream.JsonReader;
import java.io.Reader;

public class JsonTextReader {
    public final JsonReader reader;
    public JsonTextReader(Reader in) { reader = new JsonReader(in); }
}
