/*
 * Home screen that lists six fixed categories vertically through CategoryAdapter, with a pulsing
 * like button that opens LikeActivity and a banner ad. Back, from either the system key or the
 * on-screen arrow, starts StartActivity and finishes this screen. On creation it requests external
 * storage read and write when either is missing on API 23 and above. It repeats the request from
 * the result callback while the system may still show the dialog.
 */
package com.bravomex.MehndiDesignsOffline;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.StartActivity;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.adsimp;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import unnamed.ImageItem;

public class MainActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public ArrayList<ImageItem> items;
    public ImageView likeButton;
    public AdView adView;

    /**
     * The system back key and the back arrow both route here, so leaving always goes to
     * StartActivity. finish() removes this screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        items = new ArrayList<>();
        recyclerView = findViewById(R.id.res);
        likeButton = findViewById(R.id.img_like);



        adView = new AdView(this, adsimp.mainBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        // The animation from R.anim.pulse starts on the like button as soon as the screen is
        // created.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.pulse);
        likeButton.startAnimation(shake);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LikeActivity.class));
            }
        });

        // Each category is an ImageItem holding a cover name, the string "false" in the liked slot
        // and the display title. The order here is the order passed to the adapter.
        items.add(new ImageItem("r1", "false", "Front Hand Designs"));
        items.add(new ImageItem("w1", "false", "Foot Designs"));
        items.add(new ImageItem("o1", "false", "Wedding Designs"));
        items.add(new ImageItem("f1", "false", "Finger Designs"));
        items.add(new ImageItem("b1", "false", "Back Hand Designs"));
        items.add(new ImageItem("a1", "false", "Arm Designs"));

        adapter = new CategoryAdapter(this, items);
        // The layout is vertical and not reversed, so rows run top to bottom in adapter order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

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
        findViewById(R.id.backarrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 is handled. If either permission is denied while the system can
        // still ask for it, both are requested again; a denial for good is not asked again.
        if (requestCode == 200 && grantResults.length > 0) {
            // The indexes follow requestStoragePermissions: 0 is read and 1 is write, and both
            // must be granted.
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
     * Asks for read and write together under code 200, which matches the check in
     * onRequestPermissionsResult.
     */
    public final void requestStoragePermissions() {

        ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                200);

    }

    @Override
    public void onDestroy() {
        // Releases the banner ad before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
