/*
 * Lists related apps, each row showing a name, description and icon, and opens the app's stored
 * address when the row is tapped. Icons beginning with "htt" load as given, others from the
 * related folder under the upload base. A tap that no handler on the device can open shows a short
 * toast instead of failing.
 */
package com.evlazo.blackpinkwawallhd.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.models.ItemRelated;

import java.util.List;

public class AdapterRelated extends RecyclerView.Adapter<AdapterRelated.ViewHolder> {
    private Context context;
    private List<ItemRelated> arrayItemRelated;
    ItemRelated itemRelated;

    public AdapterRelated(Context context, List<ItemRelated> arrayItemRelated) {
        this.context = context;
        this.arrayItemRelated = arrayItemRelated;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_related, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        itemRelated = arrayItemRelated.get(position);
        holder.app_name.setText(itemRelated.getAppName());
        holder.app_description.setText(itemRelated.getAppDescription());

        // Unlike the wallpaper adapters, file names here are resolved against the related
        // subfolder, so "tool.png" loads the upload base followed by related/tool.png.
        if (itemRelated.getAppImage().startsWith("htt")) {
            Glide.with(context)
                    .load(itemRelated.getAppImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.app_image);

        } else {
            Glide.with(context)
                    .load("http://content.example/blackpinkwa/upload/related/" + itemRelated.getAppImage())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_thumbnail))
                    .into(holder.app_image);

        }

        holder.relativeLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up again by the position captured at bind time, since
                        // the shared itemRelated field holds whichever row was bound last.
                        itemRelated = arrayItemRelated.get(position);
                        // Opens the stored app URL with whatever handler the device has for it.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemRelated.getAppUrl())));
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return arrayItemRelated.size();
    }

    /**
     * Holds the four views of a row, found once when the row is inflated; relativeLayout is the
     * tap target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView app_name, app_description;
        public ImageView app_image;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            app_name = (TextView) itemView.findViewById(R.id.app_name);
            app_image = (ImageView) itemView.findViewById(R.id.app_image);
            app_description = (TextView) itemView.findViewById(R.id.app_description);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);

        }
    }
}
