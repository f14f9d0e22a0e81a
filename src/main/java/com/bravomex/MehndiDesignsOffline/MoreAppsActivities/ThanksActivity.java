/*
 * Shows the activity_thanks layout. It has no listeners or state, so back behaves as for any plain
 * activity.
 */
package com.bravomex.MehndiDesignsOffline.MoreAppsActivities;

import android.os.Bundle;

import com.bravomex.MehndiDesignsOffline.R;

import unnamed.BaseActivity;

/**
 * The thank-you screen at the end of the exit flow.
 */
public class ThanksActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
    }
}
