/*
 * Lists every asset file of one category in a two-column grid and marks each as liked or not by
 * checking its name against the liked names DatabaseHelper returns for that category. The title
 * comes from the "category" extra, and its spaces are removed to form the assets folder name.
 * onCreate builds the list once. onResume rebuilds the list, adapter, layout manager and spacing
 * only when the static reloadRequested flag is set, and it clears the flag first. A banner ad is
 * loaded on creation and destroyed with the activity.
 */
package com.bravomex.MehndiDesignsOffline;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.bravomex.MehndiDesignsOffline.MoreAppsActivities.adsimp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GridSpacingDecoration;
import unnamed.ImageAdapter;
import unnamed.ImageItem;

public class ImageActivity extends BaseActivity {

    public TextView titleView;
    public String category;
    public RecyclerView recyclerView;
    public ArrayList<String> dbImageNames;
    public ImageAdapter adapter;
    public ArrayList<ImageItem> items;
    public DatabaseHelper dbHelper;
    /**
     * This flag is static, so another screen can set it to make this activity's next onResume
     * rebuild the grid. It is reset as soon as the rebuild starts.
     */
    public static boolean reloadRequested=false;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        adView = new AdView(this, adsimp.imageBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        dbHelper = new DatabaseHelper(this);
        titleView = findViewById(R.id.title);
        recyclerView = findViewById(R.id.res);

        items = new ArrayList<>();
        dbImageNames = new ArrayList<>();
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        titleView.setText(category);

        Log.v(":::category", "" + category.replace(" ", ""));
        ArrayList<String> arrayList = null;

        try {

            // The folder name is the category with every space removed. For example, "Front Hand
            // Designs" lists the assets folder "FrontHandDesigns".
            String [] list = getAssets().list(category.replace(" ",""));
            arrayList = new ArrayList<>(Arrays.asList(list));



        } catch (IOException e) {
            e.printStackTrace();
        }

        dbImageNames = dbHelper.getLikedNames(category);
        Log.v(":::dbimages", "size " + dbImageNames.size() + "");

        for (int i = 0; i < dbImageNames.size(); i++) {
            Log.v(":::dbimages", "" + dbImageNames.get(i));
        }

        // Each asset name becomes an ImageItem whose second argument is the string "true" if the
        // name is among the liked names and "false" otherwise. The grid keeps the order of the
        // asset listing.
        for (int j = 0; j < arrayList.size(); j++) {
            if (dbImageNames.contains(arrayList.get(j))) {
                items.add(new ImageItem(arrayList.get(j), "true", category));
            }
            else {
                items.add(new ImageItem(arrayList.get(j), "false", category));
            }
        }
       adapter = new ImageAdapter(this, items);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // This sets two columns with spacing 15. The decoration sits at index 0, which onResume
        // relies on when it removes it before adding a fresh one.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, 15, true));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.backarrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (ImageActivity.reloadRequested) {
            ImageActivity.reloadRequested = false;

            // The rebuild repeats onCreate's listing and matching so that likes changed on other
            // screens show up. A new list and adapter replace the old ones instead of updating
            // them.
            items = new ArrayList<>();
            ArrayList<String> arrayList=null;
            try {

                String [] list = getAssets().list(category.replace(" ",""));
                arrayList = new ArrayList<>(Arrays.asList(list));

            } catch (IOException e) {
                e.printStackTrace();
            }

            dbImageNames = dbHelper.getLikedNames(category);
            Log.v(":::dbimages", "size " + dbImageNames.size() + "");

            for (int k = 0; k < dbImageNames.size(); k++) {
                Log.v(":::dbimages", "" + dbImageNames.get(k));
            }

            for (int z = 0; z < arrayList.size(); z++) {
                if (dbImageNames.contains(arrayList.get(z))) {
                    items.add(new ImageItem(arrayList.get(z), "true", category));

                }
                else {
                    items.add(new ImageItem(arrayList.get(z), "false", category));

                }
            }
              adapter = new ImageAdapter(this, items);
              RecyclerView.LayoutManager layoutManager = new
              GridLayoutManager(ImageActivity.this, 2);
              recyclerView.setLayoutManager(layoutManager);
              // The decoration added before is replaced, so the gaps stay the same on every reload.
              recyclerView.removeItemDecorationAt(0);
              recyclerView.addItemDecoration(new GridSpacingDecoration(2, 15, true));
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
