/*
 * Swaps a loaded ad view into the container. Removing the old children first keeps a second load
 * from stacking two ads, and the container is made visible in case it was hidden.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;

/**
 * Places a loaded native ad's view into the start screen's container.
 */
public class NativeAdLoadedListener {
    public StartActivity activity;
    public LinearLayout container;

    public NativeAdLoadedListener(StartActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void onNativeAdLoaded(View nativeAdView) {
        container.removeAllViews();
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
    }
}
