// Stand-in for an auth SDK's user profile.
package outcomes;

import java.util.Map;

public class Result {
    public Map<String, Object> attributes;
    public String email;
}
