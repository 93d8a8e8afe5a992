package com.evlazo.blackpinkwawallhd.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.evlazo.blackpinkwawallhd.Config;
import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.adapters.AdapterCategory;
import com.evlazo.blackpinkwawallhd.adapters.AdapterFavorite;
import com.evlazo.blackpinkwawallhd.adapters.AdapterRecent;
import com.evlazo.blackpinkwawallhd.adapters.AdapterRelated;
import com.evlazo.blackpinkwawallhd.database.DatabaseHandler;
import com.evlazo.blackpinkwawallhd.json.JsonConfig;
import com.evlazo.blackpinkwawallhd.json.JsonUtils;
import com.evlazo.blackpinkwawallhd.models.ItemCategory;
import com.evlazo.blackpinkwawallhd.models.ItemRecent;
import com.evlazo.blackpinkwawallhd.models.ItemRelated;
import com.evlazo.blackpinkwawallhd.models.Pojo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: categories, recent wallpapers and related apps from the content feed, and the favorites
 * table.
 */
public class MainActivity extends Activity {
    private RecyclerView recyclerCategory, recyclerRecent, recyclerFavorite, recyclerRelated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerCategory = (RecyclerView) findViewById(R.id.recycler_category);
        recyclerCategory.setLayoutManager(new LinearLayoutManager(this));
        recyclerRecent = (RecyclerView) findViewById(R.id.recycler_recent);
        recyclerRecent.setLayoutManager(new GridLayoutManager(this, Config.NUM_OF_COLUMNS));
        recyclerFavorite = (RecyclerView) findViewById(R.id.recycler_favorite);
        recyclerFavorite.setLayoutManager(new GridLayoutManager(this, Config.NUM_OF_COLUMNS));
        recyclerRelated = (RecyclerView) findViewById(R.id.recycler_related);
        recyclerRelated.setLayoutManager(new LinearLayoutManager(this));

        // The feed read and the favorites query both run here, off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ItemCategory> categories = new ArrayList<>();
                final List<ItemRecent> recents = new ArrayList<>();
                final List<ItemRelated> related = new ArrayList<>();
                // One try covers all three arrays. A failure stops the read where it happens:
                // lists filled before it keep their rows and later ones stay empty. For example, a
                // missing "related" key still shows categories and recents.
                try {
                    JSONObject feed = new JSONObject(JsonUtils.getJSONString(JsonConfig.FEED_URL));
                    JSONArray array = feed.getJSONArray("categories");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        categories.add(new ItemCategory(o.getString("cid"), o.getString("category_name"),
                                o.getString("category_image")));
                    }
                    // The feed lists its wallpapers newest first.
                    array = feed.getJSONArray("wallpapers");
                    // Stops at NUM_OF_RECENT_WALLPAPER or at the array's end, whichever comes
                    // first. A feed with one wallpaper more than the limit shows exactly the
                    // limit.
                    for (int i = 0; i < array.length() && i < Config.NUM_OF_RECENT_WALLPAPER; i++) {
                        recents.add(new ItemRecent(array.getJSONObject(i).getString("image")));
                    }
                    array = feed.getJSONArray("related");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        related.add(new ItemRelated(o.getString("app_name"), o.getString("app_description"),
                                o.getString("app_image"), o.getString("app_url")));
                    }
                } catch (Exception e) {
                    Log.e("feed", "can't read " + JsonConfig.FEED_URL, e);
                }
                // Outside the try, so favorites still show when the feed can't be read.
                DatabaseHandler databaseHandler = new DatabaseHandler(MainActivity.this);
                final List<Pojo> favorites = databaseHandler.getAllData();
                // getAllData copies the rows into a list, so the helper can close before the
                // adapter uses them.
                databaseHandler.close();
                // All four adapters are set in one main-thread run, so once one list has its
                // adapter, the others have theirs too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerCategory.setAdapter(new AdapterCategory(MainActivity.this, categories));
                        recyclerRecent.setAdapter(new AdapterRecent(MainActivity.this, recents));
                        recyclerFavorite.setAdapter(new AdapterFavorite(MainActivity.this, favorites));
                        recyclerRelated.setAdapter(new AdapterRelated(MainActivity.this, related));
                    }
                });
            }
        }).start();
    }
}
