// Stand-in for a crash reporter's settings JSON transform.
package settings;

public interface SettingsParser {
    Settings parse(common.Handle provider, org.json.JSONObject json) throws org.json.JSONException;
}
