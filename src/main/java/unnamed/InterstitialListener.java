/*
 * Hides DisplayActivity's adsLayout with INVISIBLE both when the interstitial fails to load and
 * when it is dismissed, so the overlay shown during loading never stays up. INVISIBLE keeps the
 * overlay's space in the layout.
 */
package unnamed;

import android.view.View;

import com.bravomex.MehndiDesignsOffline.DisplayActivity;
import com.facebook.ads.InterstitialAdListener;

/**
 * The viewer's interstitial listener: when the ad fails or is dismissed, the overlay hides again.
 */
public class InterstitialListener implements InterstitialAdListener {
    public DisplayActivity activity;

    public InterstitialListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(String reason) {
        activity.adsLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDismissed() {
        activity.adsLayout.setVisibility(View.INVISIBLE);
    }
}
