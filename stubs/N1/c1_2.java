// Stand-in for the measurement library's network response callback.
package N1;

import java.io.IOException;

public interface c1_2 {
    void onResponse(int statusCode, IOException exception, byte[] responseBody);
}
