/*
 * Shows the wallpapers of one category as fixed-height image tiles in a RecyclerView, loading each
 * with Glide behind a thumbnail placeholder. The list comes in through the constructor and is read
 * only by position; the adapter keeps no selection state and binds no click handlers.
 */
package com.evlazo.blackpinkwawallhd.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.models.ItemWallpaperByCategory;

import java.util.List;

public class AdapterWallpaperByCategory extends RecyclerView.Adapter<AdapterWallpaperByCategory.ViewHolder> {
    private Context context;
    private List<ItemWallpaperByCategory> arrayItemWallpaperByCategory;
    ItemWallpaperByCategory itemWallpaperByCategory;

    public AdapterWallpaperByCategory(Context context, List<ItemWallpaperByCategory> arrayItemWallpaperByCategory) {
        this.context = context;
        this.arrayItemWallpaperByCategory = arrayItemWallpaperByCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_grid_wallpaper, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        itemWallpaperByCategory = arrayItemWallpaperByCategory.get(position);

        // Full addresses starting with "htt" load directly; other values are file names joined to
        // the upload base, so "b7.jpg" becomes the base followed by b7.jpg.
        if (itemWallpaperByCategory.getItemImageurl().startsWith("htt")) {
            Glide.with(context)
                    .load(itemWallpaperByCategory.getItemImageurl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.imageView);

        } else {
            Glide.with(context)
                    .load("http://content.example/blackpinkwa/upload/" + itemWallpaperByCategory.getItemImageurl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.imageView);

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so changes to that list show up once the adapter
        // is notified of them.
        return arrayItemWallpaperByCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.item);
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is fixed from the img_height dimension in pixels, so rows in the grid
            // line up whatever each image's own aspect ratio.
            imageView.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.img_height);

        }
    }
}
