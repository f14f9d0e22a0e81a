/*
 * Binds AppItem entries as cells with icon, name, rating and price, and turns a tap into a store
 * page for the app's package. The same binding serves the start screen's strip and, through
 * MoreAppsAdapter, the more-apps grid, so changes here affect both. openStorePage is static and
 * needs only a context and a package name.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravomex.MehndiDesignsOffline.R;

import java.util.ArrayList;

/**
 * Cells of other apps: icon, name, rating and price. A tap opens the app's store page.
 */
public class StartAppsAdapter extends RecyclerView.Adapter<StartAppsAdapter.Holder> {
    public Context context;
    public ArrayList<AppItem> apps;

    public StartAppsAdapter(Context context, ArrayList<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    /** The store app's page when one is installed, else the same page on the web. */
    public static void openStorePage(Context context, String packageName) {
        try {
            // The market scheme is handled by an installed store app. When no activity accepts it,
            // startActivity throws ActivityNotFoundException and the web page is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This second start is not inside the try, so if nothing handles web links either, the
            // exception reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppItem app = apps.get(position);
        // image is a resource id, not a file, so it must be a drawable compiled into this app.
        holder.icon.setImageResource(app.image);
        holder.name.setText(app.name);
        // rating and price are shown as given, with no formatting or parsing, so they must already
        // hold the text to display.
        holder.rating.setText(app.rating);
        holder.price.setText(app.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name comes from the AppItem captured at bind time; a recycled holder
                // gets a new listener on its next bind.
                openStorePage(context, app.packageName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView rating;
        public TextView price;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            name = view.findViewById(R.id.app_name);
            rating = view.findViewById(R.id.app_rating);
            price = view.findViewById(R.id.app_price);
        }
    }
}
