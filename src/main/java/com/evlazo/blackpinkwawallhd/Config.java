/*
 * Compile-time switches and sizes for layout direction, the exit dialog, category tabs, grid
 * columns, how many recent wallpapers to show, and AdMob and StartApp ad behaviour; being static
 * final primitives, they are inlined into any code that reads them.
 */
package com.evlazo.blackpinkwawallhd;

public class Config {

    // Enable Status
    public static final boolean ENABLE_RTL_MODE = false;
    public static final boolean ENABLE_EXIT_DIALOG = true;

    // Category Tab Layout Settings
    public static final boolean ENABLE_TAB_LAYOUT = true;

    // Grid Column
    public static final int NUM_OF_COLUMNS = 2;

    // Number of recent wallpapers
    public static final int NUM_OF_RECENT_WALLPAPER = 60;

    // AdMob
    public static final boolean ENABLE_ADMOB_ON_LOAD = true;
    public static final boolean ENABLE_ADMOB_BANNER_ADS = true;
    public static final boolean ENABLE_ADMOB_INTERSTITIAL_ADS = true;
    public static final int INTERSTITIAL_ADS_INTERVAL = 4;

    // StartApp
    public static final boolean STARTAPP_INTERSTITIAL_ON_EXIT = true;


}
