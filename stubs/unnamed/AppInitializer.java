// Stand-in for the remote-config SDK's start-up (not served here): binds the client to the app.
package unnamed;

import android.content.Context;

public class AppInitializer {
    /** Each process start gets a new client bound to the application's files folder. */
    public static void initialize(Context context) {
        AppConfigClient.instance = new AppConfigClient(context.getApplicationContext());
    }
}
