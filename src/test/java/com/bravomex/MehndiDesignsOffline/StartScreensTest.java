/*
 * Drives the app's first screens under Robolectric: application start with remote config, the
 * splash delay, the forced-update dialog, the start screen, the more-apps screen with its exit
 * dialog, and the thanks and privacy screens. Remote config is fed by writing key=value lines to
 * the fetch file, rerunning the application's onCreate and then draining the main looper.
 * Navigation is checked by popping each started intent with next, so the asserts must follow the
 * clicks in the same order. The helper shows checks that exactly one visible view carries a given
 * text. The ad classes used here never fill, so only the no-ad paths run.
 */
package com.bravomex.MehndiDesignsOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.MoreActivity;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.PrivacyPolicy;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.ThanksActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfigClient;
import unnamed.MoreAdListener;

/** Jobs 1 to 6, 11 and 12: process start, splash, forced update, start, more apps, thanks, privacy. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * Robolectric creates this application and runs its onCreate before each test, so a config
     * client already exists when a test begins.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Starts the process again with what the config server would send. */
    void restartWithRemoteConfig(String lines) throws IOException {
        // The text must be in properties syntax because fetch loads it with Properties.load;
        // FileWriter replaces any earlier file, so each restart sees only these lines.
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), AppConfigClient.FETCH_FILE))) {
            out.write(lines);
        }
        // Reruns the application's onCreate, as a new process start would; the first test reads
        // getInstance() again afterwards because a new start is expected to bind a new client.
        app.onCreate();
        // The fetch's completion listener runs on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + " " + (intent.getData() != null ? intent.getData() : intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * True only when exactly one view under the decor view contains the text, matched as a
     * case-insensitive substring, and that view is shown, meaning it and all its ancestors are
     * visible; zero or several matches give false.
     */
    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size() == 1 && found.get(0).isShown();
    }

    @Test
    public void processStartActivatesFetchedConfigOnlyWhenThereIsSome() throws IOException {
        // onCreate ran before this test with no fetch file, so fetch failed on the missing file
        // and nothing was activated; getString therefore falls back to the defaults store.
        AppConfigClient config = AppConfigClient.getInstance();
        assertNull(config.activatedStore.getCurrent());
        assertEquals("1.0.0", config.getString("force_update_current_version"));
        assertEquals("https://play.google.com/store/apps/details?id=com.bravomex.MehndiDesignsOffline",
                config.getString("force_update_store_url"));

        // Only the version key is fetched now: the asserts expect it to be activated, the absent
        // required flag to still come from the defaults, and the fetched store to be left empty
        // after activation.
        restartWithRemoteConfig("force_update_current_version=2.0.0\n");
        config = AppConfigClient.getInstance();
        assertEquals("2.0.0", config.getString("force_update_current_version"));
        assertEquals("false", config.getString("force_update_required"));
        assertNull(config.fetchedStore.getCurrent());
    }

    @Test
    public void splashOpensTheStartScreenAfterFiveSeconds() {
        // Creating the splash screen is expected to leave the database file on disk.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(app.getDatabasePath("mehndi_designs.db").exists());
        // At 4900 ms of main-looper time nothing has happened yet; the next 100 ms reach 5000 ms,
        // when the start screen is launched and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // A splash left with back and destroyed before the delay ends must not start anything when
        // the 5 s pass.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void updateDialogShowsOnlyWhenRequiredAndTheVersionDiffers() throws IOException {
        // Required, but with version 1.0.0, which counts as current, shows no dialog; a different
        // version with required set to "no" shows none either, so both conditions are needed.
        restartWithRemoteConfig("force_update_required=true\nforce_update_current_version=1.0.0\n");
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        restartWithRemoteConfig("force_update_required=no\nforce_update_current_version=2.0.0\n");
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        restartWithRemoteConfig("force_update_required=TRUE\nforce_update_current_version=2.0.0\n"
                + "force_update_store_url=https\\://example.org/new\n");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or a touch outside cannot dismiss it; here only the close button
        // does.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.update).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/new", next(start));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startScreenListsAppsAndItsButtonsLeadOn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // No native ad loads in tests, so its container must stay hidden rather than leave an
        // empty space.
        assertEquals(View.GONE, start.findViewById(R.id.native_ad_container).getVisibility());
        RecyclerView apps = start.findViewById(R.id.app_recyclerview);
        assertEquals(17, apps.getAdapter().getItemCount());
        assertEquals(1, ((StaggeredGridLayoutManager) apps.getLayoutManager()).getSpanCount());
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.ginfosoft.MehndiDesigns", next(start));

        start.findViewById(R.id.share).performClick();
        // A share intent has no data URI, so next reports its EXTRA_TEXT, which must end with this
        // app's id; the dots in the regex match any character.
        assertTrue(next(start).matches(Intent.ACTION_SEND + " .*id=com.bravomex.MehndiDesignsOffline"));
        start.findViewById(R.id.rate_us).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.bravomex.MehndiDesignsOffline", next(start));
        start.findViewById(R.id.more_apps).performClick();
        assertTrue(next(start).startsWith(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id="));
        // Back on the start screen leads to the more-apps screen instead of leaving the app.
        start.onBackPressed();
        assertEquals(MoreActivity.class.getName(), next(start));
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        start.findViewById(R.id.privacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), next(start));
        // By this point the start screen is finishing.
        assertTrue(start.isFinishing());

        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertTrue(shows(privacy, privacy.getString(R.string.privacy_text)));
        privacy.onBackPressed();
        // Back from the privacy policy starts the start screen explicitly and finishes the privacy
        // screen.
        assertEquals(StartActivity.class.getName(), next(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void moreAppsBackShowsTheExitDialogWhenNoAdLoaded() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView apps = more.findViewById(R.id.app_recyclerview);
        assertEquals(17, apps.getAdapter().getItemCount());
        // The same seventeen apps, here in three columns.
        assertEquals(3, ((StaggeredGridLayoutManager) apps.getLayoutManager()).getSpanCount());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves. Only the http store link is made resolvable, so the tap at position 0
        // is expected to end at that web link. The check is turned off again so that later starts
        // need no resolve info.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.videotoktalk.hellofrd"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + web.getData(), next(more));
        shadowOf(app).checkActivities(false);

        // Back first shows the ads layout and no dialog; after 3 s of main-looper time, with no
        // interstitial loaded, the exit dialog appears. Close dismisses it and hides the ads
        // layout again.
        more.onBackPressed();
        assertEquals(View.VISIBLE, more.adsLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, more.adsLayout.getVisibility());

        // No interstitial is ever shown here, so the listener's onClosed is called directly; it
        // must bring up the exit dialog again.
        new MoreAdListener(more).onClosed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_us).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.bravomex.MehndiDesignsOffline", next(more));
        // No thanks opens the thanks screen and finishes the more-apps screen.
        dialog.findViewById(R.id.nothanks).performClick();
        assertEquals(ThanksActivity.class.getName(), next(more));
        assertTrue(more.isFinishing());
        ThanksActivity thanks = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        assertTrue(shows(thanks, thanks.getString(R.string.thanks)));
    }
}
