// Stand-in for the ad SDK (not served here): its log, written to android.util.Log.
package unnamed;

import android.util.Log;

public class AdLog {
    public static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
