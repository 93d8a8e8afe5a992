package com.evlazo.blackpinkwawallhd.models;

/**
 * One entry of the feed's "related". Tapping it views appUrl, as MainActivityTest checks.
 */
public class ItemRelated {
    private String appName;
    private String appDescription;
    private String appImage;
    private String appUrl;

    public ItemRelated(String appName, String appDescription, String appImage, String appUrl) {
        this.appName = appName;
        this.appDescription = appDescription;
        this.appImage = appImage;
        this.appUrl = appUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppImage() {
        return appImage;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
