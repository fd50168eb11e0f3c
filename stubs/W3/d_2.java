// Stand-in for the url_launcher plugin's UrlLauncherApi channel handler, one per method index.
package W3;

import android.util.Log;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class d_2 implements C0.y_2 {
    public final app.platform2.FeatureHandler api;
    public final int index;

    public d_2(app.platform2.FeatureHandler api, int index) { this.api = api; this.index = index; }

    public void a(Object message, Consumer<Object> reply) {
        List args = (List) message;
        try {
            if (index == 0) { reply.accept(Collections.singletonList(api.checkCanLaunchUrl((String) args.get(0)))); return; }
            if (index == 2) {
                List w = (List) args.get(2), b = (List) args.get(3);
                e_2 web = new e_2();
                web.enableJavaScript = (Boolean) w.get(0);
                web.enableDomStorage = (Boolean) w.get(1);
                web.headers = (Map<String, String>) w.get(2);
                a_2 browser = new a_2();
                browser.showTitle = (Boolean) b.get(0);
                reply.accept(Collections.singletonList(api.openUrl((String) args.get(0), (Boolean) args.get(1), web, browser)));
                return;
            }
            // Every index but 0 and 2 gets an unimplemented error here, whereas the real plugin
            // API answers each of its methods.
            reply.accept(Arrays.asList("unimplemented", "UrlLauncherApi method " + index + " is not supported", null));
        } catch (b_2 e) {
            reply.accept(Arrays.asList(e.a, e.getMessage(), null));
        } catch (RuntimeException e) {
            reply.accept(Arrays.asList(e.toString(), e.getClass().getSimpleName(), Log.getStackTraceString(e)));
        }
    }
}
