/*
 * Shows every item DatabaseHelper reports as liked in a two-column grid with a banner ad, and the
 * header view acts as a back button. The static reloadRequested flag lets another screen ask for a
 * fresh query. onResume then clears the flag and replaces the list, adapter, layout manager and
 * spacing decoration.
 */
package com.bravomex.MehndiDesignsOffline;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.adsimp;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GridSpacingDecoration;
import unnamed.ImageAdapter;
import unnamed.ImageItem;

public class LikeActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public ArrayList<ImageItem> items;
    public DatabaseHelper dbHelper;
    /**
     * This flag is static and can be set from outside. A true value makes only the next onResume
     * reload, because the flag is cleared at once.
     */
    public static boolean reloadRequested=false;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);

        adView = new AdView(this, adsimp.likeBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        dbHelper = new DatabaseHelper(this);
        TextView titleView = findViewById(R.id.title);
        recyclerView = findViewById(R.id.res);
        items = new ArrayList<>();

        // The list comes straight from the database query and replaces the empty list made just
        // before.
        items = dbHelper.getLikedItems();
        adapter = new ImageAdapter(this, items);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // This is the decoration at index 0 that onResume removes before adding a new one.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, 15, true));
        recyclerView.setAdapter(adapter);

        // Tapping anywhere on the header view goes back.
        findViewById(R.id.toolhead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(reloadRequested){
            reloadRequested=false;
            items = new ArrayList<>();
            items=dbHelper.getLikedItems();
            adapter = new ImageAdapter(this,items);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(LikeActivity.this, 2);
            recyclerView.setLayoutManager(layoutManager);
            // The decoration added before is replaced, so the gaps stay the same on every reload.
            recyclerView.removeItemDecorationAt(0);
            recyclerView.addItemDecoration(new GridSpacingDecoration(2,15,true));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner ad before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
