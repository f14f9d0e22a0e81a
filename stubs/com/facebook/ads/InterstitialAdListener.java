// Stand-in for the Audience Network ad SDK (not served here): what an interstitial tells its app.
package com.facebook.ads;

public interface InterstitialAdListener {
    /**
     * The real listener reports failures through onError(Ad, AdError) instead.
     */
    void onLoadFailed(String reason);

    void onDismissed();
}
