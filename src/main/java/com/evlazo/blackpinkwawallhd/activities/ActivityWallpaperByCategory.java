package com.evlazo.blackpinkwawallhd.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.evlazo.blackpinkwawallhd.Config;
import com.evlazo.blackpinkwawallhd.adapters.AdapterWallpaperByCategory;
import com.evlazo.blackpinkwawallhd.json.JsonConfig;
import com.evlazo.blackpinkwawallhd.json.JsonUtils;
import com.evlazo.blackpinkwawallhd.models.ItemWallpaperByCategory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the wallpapers of the category in JsonConfig.CATEGORY_ID, titled with its name.
 */
public class ActivityWallpaperByCategory extends Activity {
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(JsonConfig.CATEGORY_TITLE);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, Config.NUM_OF_COLUMNS));
        setContentView(recyclerView);

        // Copied on the main thread before the read starts, so the grid keeps the category it
        // opened with even if JsonConfig.CATEGORY_ID changes meanwhile.
        final String categoryId = JsonConfig.CATEGORY_ID;
        // The feed is read off the main thread, where Android does not allow network access.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ItemWallpaperByCategory> items = new ArrayList<>();
                try {
                    JSONArray wallpapers = new JSONObject(JsonUtils.getJSONString(JsonConfig.FEED_URL))
                            .getJSONArray("wallpapers");
                    for (int i = 0; i < wallpapers.length(); i++) {
                        JSONObject wallpaper = wallpapers.getJSONObject(i);
                        // Matches only wallpapers whose cid equals the chosen id, keeping feed
                        // order; a null id matches none.
                        if (wallpaper.getString("cid").equals(categoryId)) {
                            items.add(new ItemWallpaperByCategory(wallpaper.getString("image")));
                        }
                    }
                } catch (Exception e) {
                    // Wallpapers read before a failure are kept, and the adapter is still set
                    // below, so the grid shows a partial or empty list.
                    Log.e("feed", "can't read " + JsonConfig.FEED_URL, e);
                }
                // Views may only be touched on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(new AdapterWallpaperByCategory(ActivityWallpaperByCategory.this, items));
                    }
                });
            }
        }).start();
    }
}
