// Stand-in for the remote-config client (not served here): holds one snapshot of values.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigStore {
    public ConfigSnapshot current;

    public ConfigSnapshot getCurrent() {
        return current;
    }

    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        current = snapshot;
        return Tasks.forResult(snapshot);
    }

    public void clear() {
        current = null;
    }
}
