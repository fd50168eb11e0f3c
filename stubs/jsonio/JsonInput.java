// Stand-in for a JSON library's token reader, over Gson's JsonReader.
package jsonio;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;

public class JsonInput {
    public final JsonReader reader;
    public JsonInput(JsonReader reader) { this.reader = reader; }
    public void beginArray() { try { reader.beginArray(); } catch (IOException e) { throw new JsonIOException(e); } }
    public void endArray() { try { reader.endArray(); } catch (IOException e) { throw new JsonIOException(e); } }
    public boolean hasNext() { try { return reader.hasNext(); } catch (IOException e) { throw new JsonIOException(e); } }
    public void nextNull() { try { reader.nextNull(); } catch (IOException e) { throw new JsonIOException(e); } }
    public int peek() { try { return reader.peek().ordinal() + 1; } catch (IOException e) { throw new JsonIOException(e); } }
}
