package com.evlazo.blackpinkwawallhd.models;

/**
 * A wallpaper of the chosen category: its image string as read.
 */
public class ItemWallpaperByCategory {
    private String itemImageurl;

    public ItemWallpaperByCategory(String itemImageurl) {
        this.itemImageurl = itemImageurl;
    }

    public String getItemImageurl() {
        return itemImageurl;
    }
}
