/*
 * Shows saved favourite wallpapers as image tiles in a RecyclerView. Each row's layout is wrapped
 * in a ripple effect when created, and binding loads the item's image address straight into the
 * tile with Glide, without the "htt" prefix check the other adapters use.
 */
package com.evlazo.blackpinkwawallhd.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.models.Pojo;

import java.util.List;

public class AdapterFavorite extends RecyclerView.Adapter<AdapterFavorite.ViewHolder> {
    private Context context;
    private List<Pojo> arrayPojo;
    Pojo pojo;

    public AdapterFavorite(Context context, List<Pojo > arrayPojo) {
        this.context = context;
        this.arrayPojo = arrayPojo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The inflated tile is wrapped in a MaterialRippleLayout drawn over the content at 20%
        // alpha in grey with hover enabled; the holder receives the wrapper, and findViewById
        // still reaches the image inside it.
        return new ViewHolder(MaterialRippleLayout.on(inflater.inflate(R.layout.lsv_item_grid_wallpaper, parent, false))
                .rippleOverlay(true)
                .rippleAlpha(0.2f)
                .rippleColor(0xFF585858)
                .rippleHover(true)
                .create());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        pojo = arrayPojo.get(position);
        Glide.with(context)
                .load(pojo.getImageurl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return arrayPojo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.item);
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Width fills the cell and height comes from the img_height dimension, converted to
            // pixels and truncated by the int cast, so every tile has the same height whatever the
            // image's proportions.
            imageView.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.img_height);

        }
    }
}
