package com.evlazo.blackpinkwawallhd.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evlazo.blackpinkwawallhd.Config;
import com.evlazo.blackpinkwawallhd.json.JsonConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityWallpaperByCategoryTest {
    static final String FEED = "{\"categories\":[{\"cid\":\"1\",\"category_name\":\"Jennie\",\"category_image\":\"j.jpg\"},"
            + "{\"cid\":\"2\",\"category_name\":\"Lisa\",\"category_image\":\"http://host/l.jpg\"}],"
            + "\"wallpapers\":[{\"cid\":\"2\",\"image\":\"l2.jpg\"},{\"cid\":\"1\",\"image\":\"j1.jpg\"},{\"cid\":\"2\",\"image\":\"http://host/l1.jpg\"}],"
            + "\"related\":[{\"app_name\":\"Twice\",\"app_description\":\"Twice walls\",\"app_image\":\"t.png\",\"app_url\":\"https://apps.example/twice\"},"
            + "{\"app_name\":\"Bts\",\"app_description\":\"Bts walls\",\"app_image\":\"http://host/b.png\",\"app_url\":\"nothing-opens:bts\"}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a feed file and points JsonConfig's feed setting at it. */
    static void useFeed(File file, String json) throws Exception {
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        // FEED_URL is static, so it stays set for later tests in the same JVM until changed.
        JsonConfig.FEED_URL = file.toURI().toString();
    }

    /** Waits until the activity's feed read has set the adapter, then lays the list out. */
    static RecyclerView.Adapter<?> awaitAdapter(RecyclerView recyclerView) throws InterruptedException {
        // Polls for about 5 s (500 × 10 ms). Idling the main looper runs the activity's
        // runOnUiThread post. On timeout the adapter returned is null.
        for (int i = 0; i < 500 && recyclerView.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets the layout pass run, so getChildCount counts the laid-out rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return recyclerView.getAdapter();
    }

    @Test
    public void showsTheChosenCategorysWallpapers() throws Exception {
        useFeed(folder.newFile(), FEED);
        // Set before setup, since onCreate reads them.
        JsonConfig.CATEGORY_ID = "2";
        JsonConfig.CATEGORY_TITLE = "Lisa";

        ActivityWallpaperByCategory activity = Robolectric.setupActivity(ActivityWallpaperByCategory.class);
        // The activity has no layout file; its RecyclerView is the content view's only child.
        RecyclerView grid = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals(2, awaitAdapter(grid).getItemCount());
        // Both rows are laid out, so both fit on screen.
        assertEquals(2, grid.getChildCount());
        assertEquals(Config.NUM_OF_COLUMNS, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Lisa", activity.getTitle());
    }
}
