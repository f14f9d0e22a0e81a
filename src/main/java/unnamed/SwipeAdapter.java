/*
 * Builds one ViewPager page per ImageItem, each showing the decoded picture and a like button. A
 * tap flips the item's liked flag, writes the change to the database and redraws the button. It
 * also raises reloadRequested on ImageActivity and LikeActivity so those screens can reload. The
 * items are the same objects the grid holds, so the grid sees the new flag too.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bravomex.MehndiDesignsOffline.ImageActivity;
import com.bravomex.MehndiDesignsOffline.LikeActivity;
import com.bravomex.MehndiDesignsOffline.R;

import java.util.ArrayList;

/**
 * A viewer page per picture, with a like button that stores or removes the like and asks the
 * grids to reload.
 */
public class SwipeAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<ImageItem> items;
    public DatabaseHelper dbHelper;

    public SwipeAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
        // One helper per adapter. Its constructor already creates the table, so the first like
        // cannot hit a missing table.
        dbHelper = new DatabaseHelper(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_swipe, container, false);
        final ImageItem item = items.get(position);
        ((ImageView) page.findViewById(R.id.swipe_image)).setImageBitmap(ImageAdapter.loadPicture(context, item));
        final ImageView likeButton = page.findViewById(R.id.like_button);
        showLike(likeButton, item);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The in-memory flag decides the direction, so it must match the database. An item
                // shown as liked but not stored would delete nothing and flip to "false".
                if ("true".equals(item.liked)) {
                    dbHelper.removeLike(item.name, item.category);
                    item.liked = "false";
                } else {
                    dbHelper.addLike(item.name, item.category);
                    item.liked = "true";
                }
                showLike(likeButton, item);
                // Both flags are raised on every change, like or unlike, since either grid can
                // show the picture's state.
                ImageActivity.reloadRequested = true;
                LikeActivity.reloadRequested = true;
            }
        });
        // The pager expects instantiateItem to add the page itself; destroyItem later removes the
        // same view.
        container.addView(page);
        return page;
    }

    public static void showLike(ImageView likeButton, ImageItem item) {
        likeButton.setImageResource("true".equals(item.liked) ? R.drawable.like_on : R.drawable.like_off);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
