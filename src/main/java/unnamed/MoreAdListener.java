/*
 * Calls MoreActivity.showExitDialog from onClosed, so closing the more-apps interstitial leads
 * straight to the exit dialog. The other callbacks stay as inherited.
 */
package unnamed;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.MoreActivity;

/**
 * The more-apps interstitial's listener: when the ad closes, the exit dialog comes.
 */
public class MoreAdListener extends BannerListener {
    public MoreActivity activity;

    public MoreAdListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.showExitDialog();
    }
}
