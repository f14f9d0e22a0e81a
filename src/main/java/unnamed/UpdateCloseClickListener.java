/*
 * Dismisses StartActivity's dialog field when tapped. The field must already hold the shown
 * dialog, or the call fails on a null reference.
 */
package unnamed;

import android.view.View;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;

/**
 * The update dialog's close image: closes the dialog.
 */
public class UpdateCloseClickListener implements View.OnClickListener {
    public StartActivity activity;

    public UpdateCloseClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
