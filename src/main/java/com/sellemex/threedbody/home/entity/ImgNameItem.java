package com.sellemex.threedbody.home.entity;

/**
 * A named image of the muscle or meridian list.
 */
public class ImgNameItem {
    private final int imgId;
    private final String name;

    public ImgNameItem(int imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
