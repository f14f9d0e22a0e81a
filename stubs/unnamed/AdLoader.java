// Stand-in for the ad SDK (not served here): a native ad loader that answers no fill.
package unnamed;

import android.content.Context;

public class AdLoader {
    public final LoaderBuilderDelegate built;

    public AdLoader(Context context, LoaderBuilderDelegate built) {
        this.built = built;
    }

    public void loadAd(AdRequestSpec request) {
        BannerListener.answerNoFill(built.adListener == null ? null : built.adListener.listener);
    }
}
