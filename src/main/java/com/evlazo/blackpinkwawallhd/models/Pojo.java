package com.evlazo.blackpinkwawallhd.models;

/**
 * One favorite: the image URL stored in the favorites table.
 */
public class Pojo {
    /**
     * Null when the row's imageurl is NULL.
     */
    private String imageurl;

    public Pojo(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageurl() {
        return imageurl;
    }
}
