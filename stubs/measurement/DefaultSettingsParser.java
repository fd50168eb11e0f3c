// Stand-in for a crash reporter's default settings transform.
package measurement;

public class DefaultSettingsParser implements settings.SettingsParser {
    public DefaultSettingsParser(int kind) {}
    public settings.Settings parse(common.Handle provider, org.json.JSONObject json) {
        return new settings.Settings(provider.now() + 3600000L, 0);
    }
}
