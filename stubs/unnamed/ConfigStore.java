// Stand-in for the remote-config client (not served here): holds one snapshot of values.
package unnamed;

public class ConfigStore {
    public ConfigSnapshot current;

    public ConfigSnapshot getCurrent() {
        return current;
    }

    public TaskResult<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        current = snapshot;
        return new TaskResult<>(true, snapshot);
    }

    public void clear() {
        current = null;
    }
}
