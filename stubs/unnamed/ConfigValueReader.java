// Stand-in for the remote-config client (not served here): reads values from its stores.
package unnamed;

import android.util.Log;

import java.util.regex.Pattern;

public class ConfigValueReader {
    public static final String TAG = "AppConfig";
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigStore activated;
    public final ConfigStore defaults;

    public ConfigValueReader(ConfigStore activated, ConfigStore defaults) {
        this.activated = activated;
        this.defaults = defaults;
    }

    /** The store's value for key, or null when the store or the key is empty. */
    public static String readString(ConfigStore store, String key) {
        ConfigSnapshot snapshot = store.getCurrent();
        return snapshot == null ? null : snapshot.values.get(key);
    }

    public static void logNotFound(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
