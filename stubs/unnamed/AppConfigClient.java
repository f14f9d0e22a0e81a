// Stand-in for the remote-config client (its server can't be had here). The fetch reads what the
// server would send, key=value lines, from remote_config.properties in the app's files folder.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class AppConfigClient {
    public static final String FETCH_FILE = "remote_config.properties";
    static AppConfigClient instance;

    public final Context context;
    public final ConfigStore fetchedStore = new ConfigStore();
    public final ConfigStore activatedStore = new ConfigStore();
    public final ConfigStore defaultsStore = new ConfigStore();
    public final ConfigValueReader valueReader = new ConfigValueReader(activatedStore, defaultsStore);
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    AppConfigClient(Context context) {
        this.context = context;
    }

    public static AppConfigClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppInitializer.initialize was not called");
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaultsStore.put(new ConfigSnapshot(values, new Date()));
    }

    /** No file means the server could not be reached: the fetch fails. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // The cacheExpirationSeconds argument is ignored, so every call rereads the file; the real
        // client instead reuses values fetched within that many seconds rather than asking the
        // server again.
        File file = new File(context.getFilesDir(), FETCH_FILE);
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            values.put(key, properties.getProperty(key));
        }
        fetchedStore.put(new ConfigSnapshot(values, new Date(file.lastModified())));
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        String value = ConfigValueReader.readString(activatedStore, key);
        if (value == null) {
            value = ConfigValueReader.readString(defaultsStore, key);
        }
        return value == null ? "" : value;
    }
}
