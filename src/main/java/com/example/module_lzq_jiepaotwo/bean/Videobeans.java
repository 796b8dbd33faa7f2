package com.example.module_lzq_jiepaotwo.bean;

/**
 * A video tile of page two: its title, cover image address and video id.
 */
public class Videobeans {
    private final String title;
    private final String icon;
    private final String bVid;

    public Videobeans(String title, String icon, String bVid) {
        this.title = title;
        this.icon = icon;
        this.bVid = bVid;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBVid() {
        return bVid;
    }
}
