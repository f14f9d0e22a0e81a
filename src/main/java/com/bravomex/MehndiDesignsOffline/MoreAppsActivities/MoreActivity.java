/*
 * Exit screen that shows a three-column grid of other apps and handles leaving the app. onCreate
 * creates and starts loading an interstitial with a MoreAdListener bound to this activity. A back
 * press reveals adsLayout and, after three seconds, either shows the interstitial if it has loaded
 * or opens a full-screen exit dialog. The dialog has its own banner and three actions: close keeps
 * the user here, "no thanks" moves to ThanksActivity, and rate opens the store page. onDestroy
 * cancels the dialog if it is still on screen.
 */
package com.bravomex.MehndiDesignsOffline.MoreAppsActivities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravomex.MehndiDesignsOffline.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdRequestSpec;
import unnamed.AppItem;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.BaseActivity;
import unnamed.FullScreenAd;
import unnamed.MoreAdListener;
import unnamed.MoreAppsAdapter;

public class MoreActivity extends BaseActivity {

    public RecyclerView appRecyclerView;
    public ArrayList<AppItem> appList;
    public MoreAppsAdapter appAdapter;
    public static final int initialIndex = 0;
    /**
     * Each app entry takes one of these strings at random, so the shown rating changes per launch;
     * nextInt(10) returning 3 gives "4.4".
     */
    public String[] ratings = {"4.1", "4.2", "4.3", "4.4", "4.5", "4.6", "4.7", "4.8", "4.9", "5.0"};
    public SharedPreferences prefs;
    /**
     * Replaced by a new Dialog on every showExitDialog call; onDestroy reads it and finds null if
     * the dialog was never opened.
     */
    public Dialog dialog_exit;
    /**
     * Made visible by onBackPressed; within this class only the exit dialog's close button hides
     * it again.
     */
    public RelativeLayout adsLayout;

    public FullScreenAd interstitialAd;

    /**
     * Must run after interstitialAd is created in onCreate, since it loads into that object.
     */
    public final void loadAd() {
        AdRequestSpec.Builder requestBuilder = new AdRequestSpec.Builder();
        // Adds one device id to the request's test device list before the request is built.
        requestBuilder.params.testDevices.add("34D0C31FA39A0787BDA369E78979BCFB");
        AdRequestSpec adRequest = requestBuilder.build();


        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // Shown at once and kept visible through the whole 3000 ms wait.
        adsLayout.setVisibility(View.VISIBLE);
        // A Handler built without a Looper binds to the current thread's looper, so the delayed
        // runnable runs on the UI thread.
        Handler handler = new Handler();
        Runnable r = new Runnable() {

            public void run() {
                // When the ad has loaded it is shown and the exit dialog is not opened from here;
                // otherwise the dialog is the only path out.
                if (interstitialAd.isLoaded()) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                } else {
                    showExitDialog();
                }
            }
        };
        // Each back press posts its own runnable and nothing cancels an earlier one, so each press
        // leads to its own check three seconds later.
        handler.postDelayed(r, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getSharedPreferences("Counter", MODE_PRIVATE);
        prefs.edit();

        // Loading starts as soon as the screen opens. onBackPressed only checks isLoaded, so an ad
        // not ready three seconds after the press is passed over for the dialog.
        interstitialAd = new FullScreenAd(this);
        interstitialAd.setAdUnitId(adsimp.interstitialAdUnitId);
        interstitialAd.setAdListener(new MoreAdListener(this));
        loadAd();


        adsLayout = findViewById(R.id.AdsLayouts);
        // Starts invisible; only a back press reveals it.
        adsLayout.setVisibility(View.INVISIBLE);

        appRecyclerView = findViewById(R.id.app_recyclerview);
        appList = new ArrayList<>();
        // Seventeen fixed entries, each with an icon, a title, a random rating, the "FREE" label
        // and a package id.
        appList.add(new AppItem(R.drawable.hellofrd, "Hello Frd", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.videotoktalk.hellofrd"));
        appList.add(new AppItem(R.drawable.one, "Spin To Win 3D Wallpaper", (ratings[new Random().nextInt(ratings.length)]), "FREE", "org.paramainfosoft.spintowinthreedwallpaper"));
        appList.add(new AppItem(R.drawable.mehndione, "Mehndi Design(offline)", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.ginfosoft.MehndiDesigns"));
        appList.add(new AppItem(R.drawable.fourty, "Auto Cut Out Background Eraser and Editor", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.appmaker.autocutoutbackgrounderaserandeditor"));
        appList.add(new AppItem(R.drawable.fifty, "Photo Video Maker with Music", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.appmaker.photovideomakerwithmusic"));
        appList.add(new AppItem(R.drawable.sixty, "Blur Image background - Blur Photo Editor", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.appmaker.backgroundblur"));
        appList.add(new AppItem(R.drawable.seventy, "Photo Collage Grid & Pic Maker, Pics Frame Editor", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.appmaker.photocollagegridpicmaker"));
        appList.add(new AppItem(R.drawable.eighty, "Waterfall Photo Frame", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.appmaker.waterfallphotoframe"));
        appList.add(new AppItem(R.drawable.ninety, "Beard Photo Editor", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.appmaker.beardeditor"));
        appList.add(new AppItem(R.drawable.four, "Navratri Photo Frames", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.ShepardZone.navratriphotoframes"));
        appList.add(new AppItem(R.drawable.five, "Hindi English Quiz", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.shepardzone.playquiz"));
        appList.add(new AppItem(R.drawable.six, "Live Cricket Scores", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.livecrickettvmatch.fastlivecricketscore"));
        appList.add(new AppItem(R.drawable.seven, "Video Player Pro - Ultra HD)", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.videoplayerpro.mxplayer"));
        appList.add(new AppItem(R.drawable.eight, "Real girls mobile number Prank", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.spinmoneyplant.girlsnumber"));
        appList.add(new AppItem(R.drawable.nine, "Girls Mobile Number (Girlfriend Calling Prank", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.girlsnumbwe.realgirlsmobilelovenumberprank"));
        appList.add(new AppItem(R.drawable.ten, "Mahakal status and photos", (ratings[new Random().nextInt(ratings.length)]), "FREE", "coms.shepardzone.mahakalstatusandringtones"));
        appList.add(new AppItem(R.drawable.thirty, "RTO Exam: Driving License Test", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.studioone.rtoexamdrivinglicencetest"));


        appRecyclerView.setHasFixedSize(true);
        // A cache of 30 is larger than the 17 entries, so views scrolled off screen can be kept
        // instead of rebound.
        appRecyclerView.setItemViewCacheSize(30);
        appAdapter = new MoreAppsAdapter(this, appList);
        // Three vertical columns; the staggered layout packs cells of unequal height without gaps
        // in a column.
        RecyclerView.LayoutManager appLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        appRecyclerView.setLayoutManager(appLayoutManager);
        appRecyclerView.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the dialog if it is still showing as the activity is destroyed; the null check
        // covers a screen where back was never pressed.
        if (dialog_exit != null && dialog_exit.isShowing()) {
            dialog_exit.cancel();
        }
    }

    /**
     * Builds a new full-screen dialog on each call. Back and outside touches are disabled, so its
     * buttons are the only way to act on it.
     */
    public void showExitDialog() {
        dialog_exit = new Dialog(this);
        dialog_exit.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog_exit.setContentView(R.layout.dailog_exit);
        dialog_exit.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backbgdailkog)));
        // Setting MATCH_PARENT after setContentView makes the dialog window fill the screen in
        // both directions.
        dialog_exit.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog_exit.setCancelable(false);
        dialog_exit.setCanceledOnTouchOutside(false);
        RelativeLayout adContainerView = dialog_exit.findViewById(R.id.adMobView);




        // The banner is built with the application context and placed in the adMobView container
        // from the dialog layout.
        BannerView adView = new BannerView(getApplicationContext());
        adView.setAdSize(BannerSize.PRESET);
        adView.setAdUnitId(adsimp.bannerAdUnitId);
        adContainerView.addView(adView);

        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        // Every callback is empty, so a failed banner load just leaves the container without an
        // ad.
        adView.setAdListener(new BannerListener() {
            @Override
            public void onClosed() {
            }

            @Override
            public void onFailedToLoad(int i) {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClicked() {

            }
        });
        adView.loadAd(adRequest);

        TextView tv_no = dialog_exit.findViewById(R.id.nothanks);
        TextView tv_rate = dialog_exit.findViewById(R.id.rate_us);


        dialog_exit.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close hides the overlay and dismisses the dialog, leaving the user on this
                // screen; a later back press builds a fresh dialog.
                adsLayout.setVisibility(View.GONE);
                dialog_exit.dismiss();
            }
        });


        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start means back from ThanksActivity does not return here.
                startActivity(new Intent(MoreActivity.this, ThanksActivity.class));
                finish();
            }
        });
        tv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme goes to a store app. If no activity handles it, the catch
                // opens the web page for the same package id.
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // show can throw if the window is no longer valid when the delayed runnable fires, for
        // example after the activity has finished; the error becomes a toast.
        try {
            dialog_exit.show();
        } catch (Exception ignored) {
            Toast.makeText(MoreActivity.this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
        }
    }

}
