// Stand-in for the remote-config client (not served here): after activation the fetched store is
// emptied, so the same values are not activated again.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ActivateContinuation implements SuccessContinuation<ConfigSnapshot, Void> {
    public final AppConfigClient client;

    public ActivateContinuation(AppConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Void> then(ConfigSnapshot activated) {
        client.fetchedStore.clear();
        return Tasks.forResult(null);
    }
}
