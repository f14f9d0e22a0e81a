/*
 * Holds the splash activity and overrides no callback, so every ad event gets BannerListener's
 * behaviour.
 */
package unnamed;

import com.bravomex.MehndiDesignsOffline.SplashActivity;

/**
 * The splash interstitial's listener. The splash moves on after 5 seconds whatever the ad does.
 */
public class SplashAdListener extends BannerListener {
    public SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }
}
