// Stand-in for the ad SDK (not served here): a banner view that answers no fill.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerSize adSize;
    public String adUnitId;
    public BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    /** Nothing is ever loaded, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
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
}
