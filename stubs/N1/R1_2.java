// Stand-in for the measurement library's store session: upload statuses by row id.
package N1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class R1_2 {
    public final Map<Long, d_2> a = new ConcurrentHashMap<>();
}
