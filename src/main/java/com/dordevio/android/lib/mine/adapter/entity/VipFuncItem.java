package com.dordevio.android.lib.mine.adapter.entity;

/** A VIP function shown on the VIP screen: its name and image. */
public class VipFuncItem {

    private String name;
    private int imgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
