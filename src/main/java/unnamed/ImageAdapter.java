/*
 * Shows pictures read from the app's assets in grid cells and marks the liked ones, decoding each
 * picture whenever its cell binds. On a tap, the adapter publishes its own list in the static
 * currentItems and starts DisplayActivity with the tapped position as a string extra. The viewer
 * therefore pages through the same ImageItem objects the grid holds, so like changes made there
 * are visible in this list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravomex.MehndiDesignsOffline.DisplayActivity;
import com.bravomex.MehndiDesignsOffline.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid cells of pictures from the assets, liked ones marked. A tap hands this grid's items to the
 * viewer through currentItems and opens it at the tapped position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    /**
     * Shared across screens by reference, not copied. It holds whichever grid was tapped last, and
     * the position extra indexes into it.
     */
    public static ArrayList<ImageItem> currentItems = new ArrayList<>();
    public Context context;
    public ArrayList<ImageItem> items;

    public ImageAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    /** The picture at assets/<category without spaces>/<name>, or null when it can't be read. */
    public static Bitmap loadPicture(Context context, ImageItem item) {
        // "Foot Designs" and "design2.png" give the path FootDesigns/design2.png.
        // Try-with-resources closes the stream whether decoding succeeds or not.
        try (InputStream in = context.getAssets().open(item.category.replace(" ", "") + "/" + item.name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing file leaves the cell with no picture instead of failing the bind.
            // decodeStream can also return null for data it cannot decode.
            return null;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ImageItem item = items.get(position);
        holder.image.setImageBitmap(loadPicture(context, item));
        // Comparing with the literal treats a null liked field as not liked. GONE frees the mark's
        // space rather than just hiding it.
        holder.likedMark.setVisibility("true".equals(item.liked) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigned at tap time, not at construction, so the viewer gets the grid actually
                // tapped even when several grids exist.
                currentItems = items;
                // getAdapterPosition reads the holder's position at the moment of the tap, not the
                // one it had at bind. It is sent as a String, e.g. "1" for the second cell.
                context.startActivity(new Intent(context, DisplayActivity.class)
                        .putExtra("position", String.valueOf(holder.getAdapterPosition())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView likedMark;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.grid_image);
            likedMark = view.findViewById(R.id.liked_mark);
        }
    }
}
