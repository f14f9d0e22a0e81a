// Stand-in for the Audience Network ad SDK (not served here): SDK start-up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    /**
     * Only sets this flag; the real initialize sets up the Audience Network SDK.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
