/*
 * Shows recently added wallpapers as fixed-height image tiles in a RecyclerView, loading each
 * image with Glide behind a thumbnail placeholder. Addresses that begin with "htt" are used as
 * they are; anything else is treated as a file name under the upload base.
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
import com.evlazo.blackpinkwawallhd.models.ItemRecent;

import java.util.List;

public class AdapterRecent extends RecyclerView.Adapter<AdapterRecent.ViewHolder> {
    private Context context;
    private List<ItemRecent> arrayItemRecent;
    ItemRecent itemRecent;

    public AdapterRecent(Context context, List<ItemRecent> arrayItemRecent) {
        this.context = context;
        this.arrayItemRecent = arrayItemRecent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_grid_wallpaper, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        itemRecent = arrayItemRecent.get(position);

        // The prefix test is case-sensitive, so only lowercase "htt" counts as a full address; a
        // value like "a1.jpg" is requested from the upload base followed by a1.jpg.
        if (itemRecent.getImageurl().startsWith("htt")) {
            Glide.with(context)
                    .load(itemRecent.getImageurl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.imageView);

        } else {
            Glide.with(context)
                    .load("http://content.example/blackpinkwa/upload/" + itemRecent.getImageurl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.imageView);

        }
    }

    @Override
    public int getItemCount() {
        return arrayItemRecent.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.item);
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // getDimension returns pixels as a float and the cast drops the fraction, so a
            // 120.75px dimension gives 120; width fills the grid cell.
            imageView.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.img_height);

        }
    }
}
