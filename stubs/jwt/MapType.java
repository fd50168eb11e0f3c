// Stand-in for a JWT library's type token for Map<String, Object>.
package jwt;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

public class MapType extends TypeToken<Map<String, Object>> {
}
