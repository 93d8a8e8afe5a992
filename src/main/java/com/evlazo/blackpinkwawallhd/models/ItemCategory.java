package com.evlazo.blackpinkwawallhd.models;

/**
 * One entry of the feed's "categories": cid, category_name and category_image, as read, unchecked.
 */
public class ItemCategory {
    private String categoryId;
    private String categoryName;
    private String categoryImage;

    public ItemCategory(String categoryId, String categoryName, String categoryImage) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }
}
