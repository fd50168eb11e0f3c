// Stand-in for a JSON library's token writer, over Gson's JsonWriter.
package jsonio;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class JsonOutput {
    public final JsonWriter writer;
    public JsonOutput(JsonWriter writer) { this.writer = writer; }
    public void beginArray() { try { writer.beginArray(); } catch (IOException e) { throw new JsonIOException(e); } }
    public void endArray() { try { writer.endArray(); } catch (IOException e) { throw new JsonIOException(e); } }
    public void nullValue() { try { writer.nullValue(); } catch (IOException e) { throw new JsonIOException(e); } }
}
