// Stand-in for the remote-config client (not served here): a task that completes at once.
package unnamed;

import java.util.concurrent.Executor;

public class TaskResult<T> {
    public final boolean successful;
    public final T result;

    public TaskResult(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public TaskResult<T> addCompleteListener(CompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public TaskResult<T> thenOnSuccess(Executor executor, final ActivateContinuation continuation) {
        if (successful) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    continuation.then(TaskResult.this);
                }
            });
        }
        return this;
    }
}
