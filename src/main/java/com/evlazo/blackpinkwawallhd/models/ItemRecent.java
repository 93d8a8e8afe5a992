package com.evlazo.blackpinkwawallhd.models;

/**
 * A recent wallpaper: the feed's image string, unchanged.
 */
public class ItemRecent {
    private String imageurl;

    public ItemRecent(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageurl() {
        return imageurl;
    }
}
