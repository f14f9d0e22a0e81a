// Stand-in for the remote-config client (not served here): hears that a task has completed.
package unnamed;

public interface CompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
