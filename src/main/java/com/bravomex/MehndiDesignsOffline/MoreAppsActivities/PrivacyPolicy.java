/*
 * Shows the privacy policy layout. Beyond that, its only behaviour is the back key, which leads to
 * the start screen.
 */
package com.bravomex.MehndiDesignsOffline.MoreAppsActivities;

import android.content.Intent;
import android.os.Bundle;

import com.bravomex.MehndiDesignsOffline.R;

import unnamed.BaseActivity;

/**
 * The app's privacy policy. StartActivity finishes when it opens this, so back starts it again.
 */
public class PrivacyPolicy extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        // Finishing after the start call removes this screen, so it is not left under the new
        // start screen.
        finish();
    }
}
