// Stand-in for a crash reporter's version-3 settings transform.
package measurement;

import org.json.JSONException;
import org.json.JSONObject;
import settings.Settings;

public class CurrentSettingsParser implements settings.SettingsParser {
    public CurrentSettingsParser(int kind) {}
    public Settings parse(common.Handle provider, JSONObject json) throws JSONException {
        int cache = json.optInt("cache_duration", 3600);
        long expires = json.has("expires_at") ? json.getLong("expires_at") : provider.now() + cache * 1000L;
        return new Settings(expires, json.getInt("settings_version"));
    }
}
