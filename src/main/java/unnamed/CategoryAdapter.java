/*
 * Binds the category list of ImageItem rows for a RecyclerView. Each row takes its picture from a
 * drawable resource whose name is the item's name, and its text from the item's category. Tapping
 * a row starts ImageActivity with the category title as the "category" extra, which that screen
 * shows as its title. The adapter reads the list it was given and never copies or changes it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravomex.MehndiDesignsOffline.ImageActivity;
import com.bravomex.MehndiDesignsOffline.R;

import java.util.ArrayList;

/**
 * A row per category: its picture (a drawable named after the item) and its title. A tap opens the
 * category's grid.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public Context context;
    public ArrayList<ImageItem> items;

    public CategoryAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ImageItem item = items.get(position);
        // getIdentifier looks the name up at run time and returns 0 when the package has no
        // drawable by that name. Renaming a drawable therefore breaks the row silently rather than
        // at compile time.
        holder.image.setImageResource(context.getResources().getIdentifier(item.name, "drawable",
                context.getPackageName()));
        holder.title.setText(item.category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra carries the title with its spaces, such as "Wedding Designs", exactly
                // as the list shows it.
                context.startActivity(new Intent(context, ImageActivity.class).putExtra("category", item.category));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks the views up once per inflated row, so binding only sets content. The ids must exist
     * in item_category.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.category_image);
            title = view.findViewById(R.id.category_title);
        }
    }
}
