/*
 * Opens storeUrl with ACTION_VIEW, so whatever handles that URL on the device, a store app or a
 * browser, shows the page. Unlike openStorePage, there is no fallback when nothing does.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;

/**
 * The update dialog's update image: opens the store page of the new version.
 */
public class UpdateClickListener implements View.OnClickListener {
    public StartActivity activity;
    public String storeUrl;

    public UpdateClickListener(StartActivity activity, String storeUrl) {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    }
}
