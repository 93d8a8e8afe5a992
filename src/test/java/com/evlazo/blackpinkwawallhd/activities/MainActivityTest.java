package com.evlazo.blackpinkwawallhd.activities;

import static com.evlazo.blackpinkwawallhd.activities.ActivityWallpaperByCategoryTest.FEED;
import static com.evlazo.blackpinkwawallhd.activities.ActivityWallpaperByCategoryTest.awaitAdapter;
import static com.evlazo.blackpinkwawallhd.activities.ActivityWallpaperByCategoryTest.useFeed;
import static com.evlazo.blackpinkwawallhd.activities.HomeScreen.LISTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.evlazo.blackpinkwawallhd.Config;
import com.evlazo.blackpinkwawallhd.Manifest;
import com.evlazo.blackpinkwawallhd.R;
import com.evlazo.blackpinkwawallhd.json.JsonConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;

    /**
     * Statics can carry over from an earlier test. AD_CAT_COUNT starts at 0 so the interstitial
     * count is exact.
     */
    @Before
    public void resetStatics() {
        JsonConfig.CATEGORY_ID = null;
        JsonConfig.CATEGORY_TITLE = null;
        JsonConfig.AD_CAT_COUNT = 0;
        JsonConfig.cat_freq = Config.INTERSTITIAL_ADS_INTERVAL;
    }

    /** Starts the home screen on a feed and returns its list with the given id, once loaded. */
    private RecyclerView home(String feed, int listId) throws Exception {
        useFeed(folder.newFile(), feed);
        // Kept in the field for later assertions on the started activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for one list is enough: all four adapters are set in the same main-thread run.
        awaitAdapter((RecyclerView) activity.findViewById(listId));
        return (RecyclerView) activity.findViewById(listId);
    }

    @Test
    public void homeShowsTheFourListsWithPlaceholderImages() throws Exception {
        // Added before home(), because the activity reads the table only as it starts.
        HomeScreen.addFavorites("http://host/f1.jpg", "f2.jpg");
        home(FEED, R.id.recycler_category);

        // In LISTS order. Recent and favorites show no text; related shows name and description.
        String[] texts = {"[Jennie, Lisa]", "[]", "[]", "[Twice, Twice walls, Bts, Bts walls]"};
        // Two categories, all three feed wallpapers (so this assumes NUM_OF_RECENT_WALLPAPER is at
        // least 3), two favorites and two apps.
        int[] imageCells = {2, 3, 2, 2};
        for (int i = 0; i < LISTS.length; i++) {
            List<CharSequence> shownTexts = new ArrayList<>();
            List<ImageView> images = new ArrayList<>();
            HomeScreen.collect(activity.findViewById(LISTS[i]), shownTexts, images);
            assertEquals(texts[i], shownTexts.toString());
            assertEquals(imageCells[i], images.size());
            for (ImageView image : images) {
                assertEquals(R.drawable.ic_thumbnail, shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void recentStopsAtNumOfRecentWallpaperAndAnUnreadableFeedLeavesTheListsEmpty() throws Exception {
        StringBuilder feed = new StringBuilder("{\"categories\":[],\"related\":[],\"wallpapers\":[");
        // The i <= limit loop makes limit + 1 wallpapers; a limit of 10 writes 11.
        for (int i = 0; i <= Config.NUM_OF_RECENT_WALLPAPER; i++) {
            feed.append(i == 0 ? "" : ",").append("{\"cid\":\"1\",\"image\":\"w.jpg\"}");
        }
        assertEquals(Config.NUM_OF_RECENT_WALLPAPER, home(feed + "]}", R.id.recycler_recent).getAdapter().getItemCount());

        // A missing file makes the read throw. This test added no favorites, so all four lists are
        // empty.
        JsonConfig.FEED_URL = folder.getRoot().toURI() + "missing.json";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : LISTS) {
            assertEquals(0, awaitAdapter((RecyclerView) activity.findViewById(id)).getItemCount());
        }
    }

    @Test
    public void tappingACategoryOpensItsWallpapers() throws Exception {
        // Child 1 is the second category: cid "2", "Lisa".
        home(FEED, R.id.recycler_category).getChildAt(1).performClick();

        assertEquals("2", JsonConfig.CATEGORY_ID);
        assertEquals("Lisa", JsonConfig.CATEGORY_TITLE);
        assertEquals(ActivityWallpaperByCategory.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyCatFreqthCategoryTapShowsOneInterstitial() throws Exception {
        RecyclerView categories = home(FEED, R.id.recycler_category);
        // Taps cat_freq times. No interstitial is logged before any tap, and exactly one is logged
        // after the last.
        for (int tap = 1; tap <= JsonConfig.cat_freq; tap++) {
            assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
            categories.getChildAt(0).performClick();
            // Runs the ad load that InterstitialAd posts to the main looper, so a later tap can
            // find it loaded.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void tappingARelatedAppViewsItsUrlOrSaysNoAppCanOpenIt() throws Exception {
        // Child 0 is Twice, whose https URL resolves to an activity.
        home(FEED, R.id.recycler_related).getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example/twice", intent.getDataString());

        // With this check on, starting an activity that nothing resolves fails, so Bts's
        // "nothing-opens:" URL ends in the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        ((RecyclerView) activity.findViewById(R.id.recycler_related)).getChildAt(1).performClick();
        assertEquals(activity.getString(R.string.no_app_to_open), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manifestDeclaresAndUsesTheC2dMessagePermission() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // The permission must be defined by this app's own package and also requested by it.
        assertEquals(app, packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
        assertTrue(Arrays.asList(packageManager.getPackageInfo(app,
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
