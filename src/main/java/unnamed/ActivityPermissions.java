package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Runtime permission request; the answer comes to the activity's onRequestPermissionsResult.
 */
public class ActivityPermissions {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
