package com.evlazo.blackpinkwawallhd.activities;

import static com.evlazo.blackpinkwawallhd.activities.ActivityWallpaperByCategoryTest.awaitAdapter;

import android.content.ContentValues;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.database.DatabaseHandler;
import com.evlazo.blackpinkwawallhd.json.JsonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command, not a test: `mvn test -Dtest=HomeScreen [-Dfeed=FILE] [-Dfavorites=URL,URL]`
 * starts MainActivity on a feed file (stubs/content/feed.json by default) and prints its lists.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class HomeScreen {
    /**
     * MainActivityTest's expected arrays follow this order.
     */
    static final int[] LISTS = {R.id.recycler_category, R.id.recycler_recent, R.id.recycler_favorite, R.id.recycler_related};

    @Test
    public void start() throws Exception {
        // A relative path is resolved against the working directory.
        JsonConfig.FEED_URL = new File(System.getProperty("feed", "stubs/content/feed.json")).toURI().toString();
        // The default "" splits to [""], which addFavorites skips, so no favorites are added.
        addFavorites(System.getProperty("favorites", "").split(","));
        // Favorites go in first, since MainActivity reads the table once, as it starts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Home, feed " + JsonConfig.FEED_URL);
        for (int id : LISTS) {
            RecyclerView list = (RecyclerView) activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + awaitAdapter(list).getItemCount() + " rows");
            List<ImageView> images = new ArrayList<>();
            // Only laid-out children are visited, so rows below the screen aren't printed. The
            // h2000dp qualifier gives a tall screen, so more rows fit.
            for (int row = 0; row < list.getChildCount(); row++) {
                List<CharSequence> texts = new ArrayList<>();
                collect(list.getChildAt(row), texts, images);
                // Rows that show only images print no line, but their images are counted.
                if (!texts.isEmpty()) {
                    System.out.println("  " + String.join(" | ", texts));
                }
            }
            System.out.println("  image cells shown: " + images.size());
        }
    }

    /** Puts image URLs into the favorites table, as no screen here does. */
    static void addFavorites(String... urls) {
        DatabaseHandler favorites = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (String url : urls) {
            // Skips empty items, such as the one between the commas of "a,,b".
            if (!url.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put(DatabaseHandler.KEY_IMAGEURL, url);
                favorites.getWritableDatabase().insert(DatabaseHandler.TABLE_FAVORITE, null, values);
            }
        }
        favorites.close();
    }

    /** Adds the texts and the image views that a view shows. */
    static void collect(View view, List<CharSequence> texts, List<ImageView> images) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        }
        if (view instanceof ImageView) {
            images.add((ImageView) view);
        }
        // Depth-first, so texts come in view order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts, images);
        }
    }
}
