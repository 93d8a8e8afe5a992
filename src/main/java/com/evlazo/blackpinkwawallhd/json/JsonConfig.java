package com.evlazo.blackpinkwawallhd.json;

import com.evlazo.blackpinkwawallhd.Config;

/**
 * Values shared between screens at runtime.
 */
public class JsonConfig {

    // The content feed, read with new URL(..).openStream(); a run or a test points it elsewhere.
    public static String FEED_URL = "http://content.example/blackpinkwa/feed.json";

    // The category chosen in AdapterCategory, read by ActivityWallpaperByCategory.
    public static String CATEGORY_ID;
    /**
     * Null until a category is chosen. A null id matches no wallpaper.
     */
    public static String CATEGORY_TITLE;

    // Interstitial: category taps counted so far, and how many taps bring one.
    public static int AD_CAT_COUNT = 0;
    /**
     * Static and mutable, so a run or test can change it; MainActivityTest restores it before each
     * test.
     */
    public static int cat_freq = Config.INTERSTITIAL_ADS_INTERVAL;
    public static String inter_id = "ca-app-pub-0000000000000000/0000000000";
}
