// Stand-in for a crash reporter's stream utilities.
package reporting;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static String readFully(InputStream in) throws IOException { return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8); }
    public static void closeQuietly(Closeable c, String message) {
        if (c != null) try { c.close(); } catch (IOException e) { android.util.Log.e("FirebaseCrashlytics", message, e); }
    }
}
