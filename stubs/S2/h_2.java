// Stand-in for the dynamic links library's Google API client; it records each request it is given.
package S2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class h_2 {
    public final List<g_2> requests = new CopyOnWriteArrayList<>();

    public Q1.r_2 b(int method, g_2 request) { requests.add(request); return new Q1.r_2(); }
}
