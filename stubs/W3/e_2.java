// Stand-in for the url_launcher plugin's WebViewOptions message.
package W3;

import java.util.Map;

public class e_2 {
    public boolean enableJavaScript, enableDomStorage;
    public Map<String, String> headers;
}
