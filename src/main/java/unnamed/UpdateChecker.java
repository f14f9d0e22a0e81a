/*
 * Keeps a context and a Listener for the update check. Listener declares no methods, so any screen
 * can implement it. TAG is the simple class name, "UpdateChecker".
 */
package unnamed;

import android.content.Context;

/**
 * Holds the screen that checks for a forced update and the listener that shows the update dialog.
 */
public class UpdateChecker {
    public static final String TAG = UpdateChecker.class.getSimpleName();
    public Context context;
    public Listener listener;

    public UpdateChecker(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The screen that shows the update dialog. */
    public interface Listener {
    }
}
