// Stand-in for the credentials library's SharedPreferencesStorage.
package z1;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStorage implements b_2 {
    public final SharedPreferences prefs;

    public PreferencesStorage(Context context, String name) { prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE); }

    public String retrieveString(String key) { return prefs.getString(key, null); }
    public void store(String key, String value) { prefs.edit().putString(key, value).apply(); }
    public void remove(String key) { prefs.edit().remove(key).apply(); }
}
