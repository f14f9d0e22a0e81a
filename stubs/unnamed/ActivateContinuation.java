// Stand-in for the remote-config client (not served here): after activation the fetched store is
// emptied, so the same values are not activated again.
package unnamed;

public class ActivateContinuation {
    public final AppConfigClient client;

    public ActivateContinuation(AppConfigClient client) {
        this.client = client;
    }

    public void then(TaskResult<?> activation) {
        client.fetchedStore.clear();
    }
}
