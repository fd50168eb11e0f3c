// Stand-in for a crash-reporting SDK's HTTP GET request.
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    public final Map<String, String> headers = new LinkedHashMap<>();
    public HttpRequest(String url) {}
    public HttpRequest header(String name, String value) { headers.put(name, value); return this; }
}
