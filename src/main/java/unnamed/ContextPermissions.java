package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Permission check of this process, as the screens make it before asking.
 */
public class ContextPermissions {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
