// Stand-in for the ad SDK (not served here): an interstitial that answers no fill.
package unnamed;

import android.content.Context;

public class FullScreenAd {
    public String adUnitId;
    public BannerListener listener;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestSpec request) {
        BannerListener.answerNoFill(listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
