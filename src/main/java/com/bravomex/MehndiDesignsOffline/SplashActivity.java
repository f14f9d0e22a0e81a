/*
 * Full-screen splash that initialises the ads SDK, starts loading a splash interstitial through
 * FullScreenAd, and constructs a DatabaseHelper before moving on to StartActivity. The handler
 * field ties the delayed hand-off to this activity, so onDestroy can drop it if the splash goes
 * away early.
 */
package com.bravomex.MehndiDesignsOffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.adsimp;

import unnamed.AdRequestSpec;
import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.FullScreenAd;
import unnamed.SplashAdListener;

public class SplashActivity extends BaseActivity {

    public FullScreenAd interstitialAd;
    /**
     * The handler is created with the activity on the main thread, so posted work runs there.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The SDK is initialised before any ad object on this screen is created.
        AudienceNetworkAds.initialize(this);

        // One device ID is registered with AdSettings, and three more are added to the request's
        // test device list before the request is built.
        AdSettings.addTestDevice("163f2c2d-3870-4893-b1cd-fdf5bbb23163");
        interstitialAd = new FullScreenAd(this);
        interstitialAd.setAdUnitId(adsimp.splashInterstitialId);
        interstitialAd.setAdListener(new SplashAdListener(this));
        AdRequestSpec.Builder requestBuilder = new AdRequestSpec.Builder();
        requestBuilder.params.testDevices.add("34D0C31FA39A0787BDA369E78979BCFB");
        requestBuilder.params.testDevices.add("3CE7F69D4E86E203DD9C6B8E8B5125F2");
        requestBuilder.params.testDevices.add("F9E92BEEB70AEF5020B5AC9A74B1930F");
        AdRequestSpec adRequest = requestBuilder.build();
        interstitialAd.loadAd(adRequest);
        // The instance is not kept, because only its construction is needed here.
        new DatabaseHelper(this);
        // After 5000 ms, StartActivity is started first, then the interstitial is shown only if it
        // has loaded, and then the splash finishes. If the ad is not ready, it is skipped. Leaving
        // the splash before then cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                finish();
            }
        }, 5000);


    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message of this handler, including the
        // delayed hand-off.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
