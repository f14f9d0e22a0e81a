// Stand-in for the remote-config client (not served here): values and when they were fetched.
package unnamed;

import java.util.Date;
import java.util.Map;

public class ConfigSnapshot {
    public final Map<String, String> values;
    public final Date fetchTime;

    public ConfigSnapshot(Map<String, String> values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
