/*
 * Shows a swipeable pager over the image list that ImageAdapter holds statically, opened at the
 * index passed in the "position" extra, with a banner ad at the bottom. Each change of the pager's
 * scroll state adds one to a counter stored in the "Counter" preferences, so the count carries
 * over between visits. On every fifth nonzero count an interstitial is loaded, an overlay layout
 * is shown, and the ad is displayed five seconds later if it has loaded. On creation it also
 * requests external storage read and write when either is missing on API 23 and above, and it asks
 * again from the result callback while the system still allows it.
 */
package com.bravomex.MehndiDesignsOffline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.adsimp;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ImageAdapter;
import unnamed.ImageItem;
import unnamed.InterstitialListener;
import unnamed.SwipeAdapter;

public class DisplayActivity extends BaseActivity {

    public ViewPager viewPager;
    public String position;
    public List<ImageItem> items;
    public RelativeLayout adsLayout;

    public AdView adView;
    public InterstitialAd interstitialAd;


    /**
     * Counts scroll-state changes. It is loaded from and saved to the "Counter" preferences under
     * "count", so the five-step ad rhythm continues across openings of this screen.
     */
    public int scrollStateChangeCount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        adView = new AdView(this, adsimp.displayBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        adsLayout = findViewById(R.id.AdsLayouts);
        // The overlay starts invisible and becomes visible only when an interstitial load begins.
        adsLayout.setVisibility(View.INVISIBLE);

        SharedPreferences prefs = getSharedPreferences("Counter", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The counter resumes from the stored value, which is 0 the first time.
        scrollStateChangeCount  = prefs.getInt("count",0);

        viewPager = findViewById(R.id.viewpager);

        Intent intent = getIntent();
        position = intent.getStringExtra("position");

        // The pager shares the list ImageAdapter last exposed. The cast to ArrayList throws
        // ClassCastException if that list is any other List type.
        items = ImageAdapter.currentItems;
        SwipeAdapter customSwipeAdapter = new SwipeAdapter(this, (ArrayList<ImageItem>) items);
        viewPager.setAdapter(customSwipeAdapter);

        // The extra must be a decimal index string, because parseInt throws if it is null or not a
        // number. The pager animates to that page.
        viewPager.setCurrentItem(Integer.parseInt(position), true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every fifth call an interstitial is loaded and shown after a delay
                if(scrollStateChangeCount != 0) {
                    // For example, with a stored count of 9, the first change sees 9 and only
                    // increments it to 10. The next change sees 10, and 10 % 5 == 0, so an ad is
                    // requested. The zero check keeps the very first change ever from triggering
                    // one.
                    if (scrollStateChangeCount % 5 == 0) {
                        // The interstitial of the turn before is released before it is replaced.
                        if (interstitialAd != null) {
                            interstitialAd.destroy();
                        }
                        interstitialAd = new InterstitialAd(DisplayActivity.this, adsimp.displayInterstitialId);
                        interstitialAd.setAdListener(new InterstitialListener(DisplayActivity.this));
                        interstitialAd.loadAd();
                        adsLayout.setVisibility(View.VISIBLE);
                        // The Handler is created on the main thread, so the delayed check runs
                        // there. The 5000 ms give the load time to finish, and an ad that has not
                        // loaded by then is not shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (interstitialAd.isAdLoaded()) {
                                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                        interstitialAd.show();
                                    }
                                }
                            }
                        }, 5000);
                    }
                }
                // The count is incremented and written on every state change, including the ones
                // that trigger an ad. apply() saves it asynchronously.
                scrollStateChangeCount++;
                edit.putInt("count",scrollStateChangeCount);
                edit.apply();
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Both storage permissions must be granted. If either is missing on API 23 or later, both
        // are requested together under code 200.
        int readpermission = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writepermission = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        boolean permissionGranted = readpermission == PackageManager.PERMISSION_GRANTED && writepermission == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestStoragePermissions();
            }
        }

    }

    @Override
    public void onDestroy() {
        // The banner and the interstitial are released before super.onDestroy(). Nulling the banner
        // field makes a repeated call do nothing; the interstitial field stays for the delayed check.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 is handled. If either permission is denied while the system can
        // still ask for it, both are requested again; a denial for good is not asked again.
        if (requestCode == 200 && grantResults.length > 0) {
            // The results are read in the order requestStoragePermissions asks for them: index 0
            // is read and index 1 is write.
            final boolean readpermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            final boolean writepermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            boolean permissionGranted = readpermission && writepermission;
            if (!permissionGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (shouldShowRequestPermissionRationale(permissions[0])
                        || shouldShowRequestPermissionRationale(permissions[1]))) {
                    requestStoragePermissions();
                }

            }

        }
    }

    /**
     * Requests read and write storage together under request code 200, the only code
     * onRequestPermissionsResult acts on.
     */
    public final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(DisplayActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                200);

    }

}
