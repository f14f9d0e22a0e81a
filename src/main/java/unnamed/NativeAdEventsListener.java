/*
 * When the native ad fails to load, sets the start screen's native_ad_container to GONE, so the
 * layout closes up that space. The error code is ignored.
 */
package unnamed;

import android.view.View;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;
import com.bravomex.MehndiDesignsOffline.R;

/**
 * The start screen's native ad events: when no ad loads, its empty container is taken away.
 */
public class NativeAdEventsListener extends BannerListener {
    public StartActivity activity;

    public NativeAdEventsListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToLoad(int errorCode) {
        activity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
    }
}
