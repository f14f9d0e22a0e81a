/*
 * Launch screen that runs a force-update check, loads one native ad, shows other apps in a
 * sideways strip and wires its buttons. The check reads force_update_required from the activated
 * config values, falling back to the defaults registered in AppCheck. When the flag is true, it
 * compares force_update_current_version with the installed versionName stripped of letters and
 * hyphens; a mismatch shows a dialog the user cannot cancel. The native ad is built step by step:
 * a builder delegate, a loaded-ad listener, native options and an event listener, then one load
 * call. Back leads to MoreActivity instead of closing the app.
 */
package com.bravomex.MehndiDesignsOffline.MoreAppsActivities;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.internal.Preconditions;
import com.bravomex.MehndiDesignsOffline.MainActivity;
import com.bravomex.MehndiDesignsOffline.R;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdClientFactory;
import unnamed.AdClientRegistry;
import unnamed.AdListenerWrapper;
import unnamed.AdLoader;
import unnamed.AdLog;
import unnamed.AdRequestSpec;
import unnamed.AdapterCreator;
import unnamed.AppConfigClient;
import unnamed.AppItem;
import unnamed.BaseActivity;
import unnamed.ConfigValueReader;
import unnamed.LoaderBuilderCall;
import unnamed.LoaderBuilderDelegate;
import unnamed.NativeAdEventsListener;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeListenerWrapper;
import unnamed.NativeOptionsParcel;
import unnamed.NativeSettings;
import unnamed.StartAppsAdapter;
import unnamed.UpdateChecker;
import unnamed.UpdateClickListener;
import unnamed.UpdateCloseClickListener;
import unnamed.VideoSettings;

public class StartActivity extends BaseActivity implements UpdateChecker.Listener {
    public RecyclerView appRecyclerView;
    public ArrayList<AppItem> appList;
    public StartAppsAdapter appAdapter;
    public static final int initialIndex = 0;
    /**
     * Each entry's rating is drawn at random from these ten strings.
     */
    public String[] ratings = {"4.1", "4.2", "4.3", "4.4", "4.5", "4.6", "4.7", "4.8", "4.9", "5.0"};
    public ImageView rateUsButton, privacyButton, moreAppsButton;
    public RelativeLayout startLayout, shareLayout;
    /**
     * Set only when the update dialog is created; null otherwise.
     */
    public Dialog dialog;

    @Override
    public void onBackPressed() {

        // Back opens MoreActivity, where the exit flow lives, and finishes this screen so it is
        // not left below.
        Intent intent = new Intent(StartActivity.this, MoreActivity.class);
        startActivity(intent);
        finish();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // This activity is passed as both context and listener. The cast of updateChecker.listener
        // to StartActivity further down depends on that.
        UpdateChecker updateChecker = new UpdateChecker(StartActivity.this, StartActivity.this);
        AppConfigClient remoteConfig = AppConfigClient.getInstance();
        // The reader holds the activated and default value sets looked up separately below.
        ConfigValueReader reader = remoteConfig.valueReader;
        // Read "force_update_required" as a boolean: active value first, then the default
        String activeValue = ConfigValueReader.readString(reader.activated, "force_update_required");
        boolean updateRequired;
        // The labeled block lets each branch set updateRequired and break out. Definite assignment
        // makes the compiler reject any path that leaves it unset.
        readRequired:
        {
            // An active value that matches neither pattern decides nothing and is not logged; it
            // falls through to the default lookup.
            if (activeValue != null) {
                if (ConfigValueReader.TRUE_PATTERN.matcher(activeValue).matches()) {
                    updateRequired = true;
                    break readRequired;
                }
                if (ConfigValueReader.FALSE_PATTERN.matcher(activeValue).matches()) {
                    updateRequired = false;
                    break readRequired;
                }
            }
            // Gives true only if the default matches TRUE_PATTERN. A default matching neither
            // pattern is logged as not found and still yields false.
            String defaultValue = ConfigValueReader.readString(reader.defaults, "force_update_required");
            if (defaultValue != null) {
                if (ConfigValueReader.TRUE_PATTERN.matcher(defaultValue).matches()) {
                    updateRequired = true;
                } else {
                    if (!ConfigValueReader.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        ConfigValueReader.logNotFound("force_update_required", "Boolean");
                    }
                    updateRequired = false;
                }
            } else {
                // With neither an active nor a default value, the miss is logged and the update
                // check is skipped.
                ConfigValueReader.logNotFound("force_update_required", "Boolean");
                updateRequired = false;
            }
        }
        if (updateRequired) {
            String currentVersion = remoteConfig.getString("force_update_current_version");
            Context context = updateChecker.context;
            // Stays empty if the package lookup fails, so any non-empty remote version then counts
            // as a mismatch.
            String appVersion = "";
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                // Removes letters and hyphens but keeps digits and dots; "1.2.0-beta" becomes
                // "1.2.0" before the comparison.
                appVersion = appVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(UpdateChecker.TAG, e.getMessage());
            }
            String storeUrl = remoteConfig.getString("force_update_store_url");
            // Show the update dialog when the installed version differs from the remote one
            if (!TextUtils.equals(currentVersion, appVersion)) {
                UpdateChecker.Listener listener = updateChecker.listener;
                if (listener != null) {
                    StartActivity activity = (StartActivity) listener;
                    activity.dialog = new Dialog(activity);
                    activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    activity.dialog.setContentView(R.layout.dialog_updaatecheck);
                    // Not cancelable, so back cannot dismiss it and only the close and update
                    // buttons act.
                    activity.dialog.setCancelable(false);
                    // A transparent window background leaves only the content layout's own drawing
                    // visible.
                    activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.dialog.findViewById(R.id.close).setOnClickListener(new UpdateCloseClickListener(activity));
                    // Passes on the store URL read from config; with no activated value that is
                    // the default built from this package name.
                    activity.dialog.findViewById(R.id.update).setOnClickListener(new UpdateClickListener(activity, storeUrl));
                    activity.dialog.show();
                }
            }
        }

        //NATIVE AD START HERE

        LinearLayout adContainer = findViewById(R.id.native_ad_container);
        Application application = getApplication();
        String adUnitId = adsimp.nativeAdUnitId;
        // Fails with this message before any ad object is built if the application is null.
        Preconditions.checkNotNull(application, "context cannot be null");
        AdClientFactory clientFactory = AdClientRegistry.INSTANCE.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // create(application, false) returns the delegate that the listener and options calls
        // below configure; build() is called only after all of them.
        LoaderBuilderDelegate builder = new LoaderBuilderCall(clientFactory, application, adUnitId, adapterCreator).create(application, false);

        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(StartActivity.this, adContainer);


        // Each delegate call can throw RemoteException. A failure only logs a warning, and setup
        // moves on to the next step.
        try {
            builder.addNativeListener(new NativeListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        NativeSettings.Builder nativeSettingsBuilder = new NativeSettings.Builder();
        // Default video settings are put into the native options before they are wrapped in the
        // parcel.
        nativeSettingsBuilder.videoSettings = new VideoSettings.Builder().build();
        try {
            builder.setNativeOptions(new NativeOptionsParcel(nativeSettingsBuilder.build()));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        // Gets ad events through AdListenerWrapper, while loaded ads go to loadedListener, which
        // holds adContainer.
        NativeAdEventsListener listener = new NativeAdEventsListener(StartActivity.this);

        try {
            builder.setAdListener(new AdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(application, builder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
        }
        AdRequestSpec adRequest = new AdRequestSpec.Builder()
                .build();

        adLoader.loadAd(adRequest);

        //NATIVE AD ENDS HERE


        startLayout = findViewById(R.id.start);
        shareLayout = findViewById(R.id.share);
        rateUsButton = findViewById(R.id.rate_us);
        privacyButton = findViewById(R.id.privacy);
        moreAppsButton = findViewById(R.id.more_apps);
        appRecyclerView = findViewById(R.id.app_recyclerview);
        appList = new ArrayList<>();
        // The same seventeen entries as in MoreActivity, but the second and third are in swapped
        // order.
        appList.add(new AppItem(R.drawable.hellofrd, "Hello Frd", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.videotoktalk.hellofrd"));
        appList.add(new AppItem(R.drawable.mehndione, "Mehndi Design(offline)", (ratings[new Random().nextInt(ratings.length)]), "FREE", "com.ginfosoft.MehndiDesigns"));
        appList.add(new AppItem(R.drawable.one, "Spin To Win 3D Wallpaper", (ratings[new Random().nextInt(ratings.length)]), "FREE", "org.paramainfosoft.spintowinthreedwallpaper"));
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
        appAdapter = new StartAppsAdapter(this, appList);
        // One row laid out horizontally, so the strip scrolls sideways.
        RecyclerView.LayoutManager appLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        appRecyclerView.setLayoutManager(appLayoutManager);
        appRecyclerView.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();


        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here means back from MainActivity does not return to this screen.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared link names this app's package id as a fixed string rather than using
                // getPackageName().
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hey check out my app at: https://play.google.com/store/apps/details?id=com.bravomex.MehndiDesignsOffline");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the market: scheme first and falls back to the web page for the same
                // package id if no activity handles it.
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This screen is finished when the privacy policy opens, so back from there does
                // not return to it.
                startActivity(new Intent(StartActivity.this, PrivacyPolicy.class));
                finish();
            }
        });
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the developer's store page. ActivityNotFoundException is caught if nothing
                // can handle the view intent; the fallback is a web link too, so it is caught again.
                final Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example+Apps");
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Ex+Apps")));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();


    }

}
