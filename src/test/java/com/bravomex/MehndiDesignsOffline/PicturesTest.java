/*
 * Drives the picture screens end to end under Robolectric with real views, clicks and the real
 * likes database. It covers the category list to grid, grid to viewer, likes flowing back into
 * both grids, and the viewer's ad counter. Helpers run the main looper before reading a
 * RecyclerView and read each cell's liked mark into one string. They also pop started intents one
 * at a time, so each assertion checks what the last click opened. MainActivity and DisplayActivity
 * are both checked to stop asking for storage once a denial is final.
 */
package com.bravomex.MehndiDesignsOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DatabaseHelper;
import unnamed.ImageAdapter;
import unnamed.ImageItem;

/** Jobs 7 to 10: category list, category grid, viewer with likes, liked grid. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls yield consecutive
     * starts; null means nothing more was started.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static RecyclerView grid(Activity activity) {
        // Running the looper lets posted layout passes bind the cells first; without it,
        // findViewHolderForAdapterPosition can return null. Every screen tested here keeps its
        // list under the id res.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.res);
    }

    /** The liked marks of a grid's cells, as "name:visible". */
    static String marks(Activity activity) {
        RecyclerView grid = grid(activity);
        StringBuilder marks = new StringBuilder();
        // Each position must already be laid out: a cell off screen has no holder, and the lookup
        // below would fail.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            marks.append(((ImageAdapter) grid.getAdapter()).items.get(i).name)
                    .append(cell.findViewById(R.id.liked_mark).getVisibility() == View.VISIBLE ? ":liked " : " ");
        }
        // Trimming drops the separator after the last name, giving e.g. "design1.png
        // design2.png:liked design3.png".
        return marks.toString().trim();
    }

    static Intent category(String title) {
        // The same extra CategoryAdapter sends, so ImageActivity starts as if its category row had
        // been tapped.
        return new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("category", title);
    }

    @Test
    public void categoryListOpensGridsAndLikesAndAsksForStorage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = grid(main);
        // Six category rows; position 2 is the third, "Wedding Designs".
        assertEquals(6, list.getAdapter().getItemCount());
        TextView third = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.category_title);
        assertEquals("Wedding Designs", third.getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tap must start ImageActivity carrying the row's title unchanged.
        Intent opened = next(main);
        assertEquals(ImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Wedding Designs", opened.getStringExtra("category"));

        main.findViewById(R.id.img_like).performClick();
        assertEquals(LikeActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.backarrow).performClick();
        // Back from the list goes to StartActivity and finishes MainActivity.
        assertEquals(StartActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());

        // MainActivity asked for storage during setup with request code 200.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(200, asked.requestCode);
        // While a rationale is still allowed, a partial denial must lead to a fresh request;
        // assertNotSame tells the new request from the old one.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        main.onRequestPermissionsResult(200, asked.requestedPermissions, READ_ONLY);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(asked, again);
        assertEquals(200, again.requestCode);
        assertAskedNoMoreOnceDeniedForGood(main);
    }

    /**
     * Grant results are matched by index to the requested permissions: the first is granted, the
     * second denied.
     */
    static final int[] READ_ONLY = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};

    /** A denial that the system will answer at once, with no dialog, is not asked again. */
    static void assertAskedNoMoreOnceDeniedForGood(Activity activity) {
        // A false rationale after a denial means the system will deny at once, so the activity
        // must not ask again. The last request object staying the same proves no new one was made.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(200, last.requestedPermissions, READ_ONLY);
        assertSame(last, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void likingInTheViewerMarksTheGridAndFillsTheLikedGrid() {
        // design1.png is liked under "Arm Designs" only, so the foot grid's design1.png must stay
        // unmarked, because likes match name and category together.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).addLike("design1.png", "Arm Designs");
        ActivityController<ImageActivity> foot = Robolectric.buildActivity(ImageActivity.class, category("Foot Designs")).setup();
        assertEquals("Foot Designs", ((TextView) foot.get().findViewById(R.id.title)).getText().toString());
        assertEquals("design1.png design2.png design3.png", marks(foot.get()));

        grid(foot.get()).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = next(foot.get());
        // Tapping the second cell sends position "1" as a string.
        assertEquals("1", view.getStringExtra("position"));
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, view).setup().get();
        ViewPager pager = display.findViewById(R.id.viewpager);
        // The viewer works on the very list object the grid holds, which is why likes made there
        // show in the grid.
        assertSame(((ImageAdapter) grid(foot.get()).getAdapter()).items, ImageAdapter.currentItems);
        assertEquals(1, pager.getCurrentItem());
        // Child 0 is the page for design2.png, the current item, as the marks after the click
        // show.
        View likeButton = pager.getChildAt(0).findViewById(R.id.like_button);
        likeButton.performClick();

        // Pausing and resuming the foot grid makes it reread likes after the viewer raised its
        // reload flag.
        foot.pause().resume();
        assertEquals("design1.png design2.png:liked design3.png", marks(foot.get()));
        ActivityController<LikeActivity> likedScreen = Robolectric.buildActivity(LikeActivity.class).setup();
        LikeActivity liked = likedScreen.get();
        // Two likes in insertion order: the earlier Arm one at index 0, the new Foot one at index
        // 1.
        assertEquals(2, grid(liked).getAdapter().getItemCount());
        assertEquals("Foot Designs", ((ImageAdapter) grid(liked).getAdapter()).items.get(1).category);
        assertEquals("design1.png:liked design2.png:liked", marks(liked));

        // A second tap on the same button removes the like from both grids.
        likeButton.performClick();
        foot.pause().resume();
        assertEquals("design1.png design2.png design3.png", marks(foot.get()));
        likedScreen.pause().resume();
        assertEquals("design1.png:liked", marks(liked));
        // Reloading on resume must not add another spacing decoration each time.
        assertEquals(1, grid(foot.get()).getItemDecorationCount());
        assertEquals(1, grid(liked).getItemDecorationCount());
        liked.findViewById(R.id.toolhead).performClick();
        assertTrue(liked.isFinishing());
    }

    @Test
    public void everyFifthScrollStateChangeLoadsAnInterstitialBehindTheOverlay() {
        // The viewer is fed directly through currentItems, skipping the grid.
        ImageAdapter.currentItems = new ArrayList<>();
        ImageAdapter.currentItems.add(new ImageItem("design1.png", "false", "Foot Designs"));
        ImageAdapter.currentItems.add(new ImageItem("design2.png", "false", "Foot Designs"));
        Intent intent = new Intent().putExtra("position", "0");
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        ViewPager pager = display.findViewById(R.id.viewpager);
        pager.beginFakeDrag();
        pager.endFakeDrag();
        assertEquals(View.INVISIBLE, display.adsLayout.getVisibility());
        // A fake drag's start and end are two scroll state changes, which leave the stored counter
        // at 2 with no ad shown.
        assertEquals(2, display.getSharedPreferences("Counter", 0).getInt("count", -1));

        // commit writes synchronously, so the next viewer reads 5.
        display.getSharedPreferences("Counter", 0).edit().putInt("count", 5).commit();
        display = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        pager = display.findViewById(R.id.viewpager);
        pager.beginFakeDrag();
        // Starting from 5, the first state change shows the overlay while an interstitial loads.
        assertEquals(View.VISIBLE, display.adsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Running the looper ends the load without an ad, and the listener hides the overlay
        // again.
        assertEquals(View.INVISIBLE, display.adsLayout.getVisibility());
        pager.endFakeDrag();
        assertEquals(View.INVISIBLE, display.adsLayout.getVisibility());
        // Each of the two changes still counts, so 5 becomes 7.
        assertEquals(7, display.getSharedPreferences("Counter", 0).getInt("count", -1));
        assertFalse(display.interstitialAd.isAdLoaded());
        // The viewer follows the same storage-permission rule as MainActivity.
        assertAskedNoMoreOnceDeniedForGood(display);
    }
}
