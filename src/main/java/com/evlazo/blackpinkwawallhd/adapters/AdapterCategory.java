/*
 * Shows a list of categories, each row with a name and an image, and turns a tap into navigation
 * to the per-category wallpaper screen. Binding loads each image with Glide, either from a full
 * address or from a file name under the upload base. A tap writes the chosen category into static
 * fields of JsonConfig and starts ActivityWallpaperByCategory. It then counts toward an
 * interstitial ad, which the shared static AD_CAT_COUNT triggers when it reaches cat_freq,
 * counting taps across all instances of this adapter.
 */
package com.evlazo.blackpinkwawallhd.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.activities.ActivityWallpaperByCategory;
import com.evlazo.blackpinkwawallhd.json.JsonConfig;
import com.evlazo.blackpinkwawallhd.models.ItemCategory;

import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {
    private Context context;
    private List<ItemCategory> arrayItemCategory;
    ItemCategory itemCategory;
    int counter = 1;
    private InterstitialAd interstitialAd;
    private int row;

    public AdapterCategory(Context context, List<ItemCategory> arrayItemCategory) {
        this.context = context;
        this.arrayItemCategory = arrayItemCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is stored in a field shared with the click listeners, which is overwritten by
        // every bind, so the click handler reads the list again by its own position instead of
        // trusting this field.
        itemCategory = arrayItemCategory.get(position);
        holder.txt.setText(itemCategory.getCategoryName());

        // Values beginning with "htt" are loaded as full addresses; anything else is taken as a
        // file name and appended to the upload base, so "rose.jpg" loads the base followed by
        // rose.jpg, with the thumbnail drawable shown until it arrives.
        if (itemCategory.getCategoryImage().startsWith("htt")) {
            Glide.with(context)
                    .load(itemCategory.getCategoryImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.img_cat);
        } else {
            Glide.with(context)
                    .load("http://content.example/blackpinkwa/upload/" + itemCategory.getCategoryImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.img_cat);
        }

        holder.relativeLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCategory = arrayItemCategory.get(position);
                        String cat_id = itemCategory.getCategoryId();
                        // The chosen id and title go into static JsonConfig fields; the intent
                        // below carries no extras, so these statics are how this code hands the
                        // category to the next screen.
                        JsonConfig.CATEGORY_ID = itemCategory.getCategoryId();
                        Log.e("cat_id",cat_id +"");
                        JsonConfig.CATEGORY_TITLE = itemCategory.getCategoryName();

                        Intent intent = new Intent(context, ActivityWallpaperByCategory.class);
                        context.startActivity(intent);

                        panggilInterInAdapter();
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return arrayItemCategory.size();
    }

    /**
     * Looks up the name, image and clickable container once per inflated row so binding does not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public ImageView img_cat;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txt = (TextView) itemView.findViewById(R.id.category_name);
            img_cat = (ImageView) itemView.findViewById(R.id.category_image);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);

        }
    }

    /**
     * Increments the shared JsonConfig.AD_CAT_COUNT and, only when it equals cat_freq, resets it
     * to 0 and requests a fresh interstitial for inter_id. With cat_freq 3, taps one and two just
     * count, and tap three resets the counter and loads an ad. The test is equality, so a counter
     * already above cat_freq is not brought back by this method.
     */
    public void panggilInterInAdapter() {
        JsonConfig.AD_CAT_COUNT += 1;
        if (JsonConfig.AD_CAT_COUNT == JsonConfig.cat_freq){
            JsonConfig.AD_CAT_COUNT = 0;
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(JsonConfig.inter_id);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            // The ad is shown from onAdLoaded, so it appears only once loading succeeds; if
            // loading fails nothing is shown, and the counter has already been reset to 0.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }

    }
}
