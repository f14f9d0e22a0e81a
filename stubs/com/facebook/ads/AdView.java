// Stand-in for the Audience Network ad SDK (not served here): a banner view that never fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public final String placementId;
    public final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** Nothing is ever loaded, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    /** There is no ad server: nothing is loaded and the view stays empty. */
    public void loadAd() {
    }

    /**
     * Does nothing here, while the real AdView.destroy releases the banner's resources.
     */
    public void destroy() {
    }
}
