// Stand-in for a Gson-like date adapter with a fixed format.
package json;

import com.google.gson.JsonParseException;
import java.sql.Timestamp;
import java.text.*;
import java.util.*;
import jsonio.*;

public class DateAdapter extends ValueAdapter {
    public final Class dateType;
    private final DateFormat format;
    public DateAdapter(Class dateType, String pattern) { this.dateType = dateType; format = new SimpleDateFormat(pattern, Locale.US); }
    public DateAdapter(int dateStyle, int timeStyle, Class dateType) { this.dateType = dateType; format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US); }
    public synchronized Object read(JsonInput in) {
        long ms;
        try {
            if (in.peek() == 9) { in.reader.nextNull(); return null; }
            // Only the one format is tried; Gson's date adapter also falls back to ISO 8601
            // parsing.
            ms = format.parse(in.reader.nextString()).getTime();
        } catch (Exception e) { throw new JsonParseException("Failed parsing " + dateType, e); }
        if (dateType == Timestamp.class) return new Timestamp(ms);
        return dateType == java.sql.Date.class ? new java.sql.Date(ms) : new Date(ms);
    }
    public synchronized void write(JsonOutput out, Object value) {
        try {
            if (value == null) out.writer.nullValue(); else out.writer.value(format.format((Date) value));
        } catch (java.io.IOException e) { throw new JsonParseException(e); }
    }
}
