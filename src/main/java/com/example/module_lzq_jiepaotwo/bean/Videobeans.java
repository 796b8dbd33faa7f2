package com.example.module_lzq_jiepaotwo.bean;

/**
 * A video tile of page two: its title, cover image address and video id.
 */
public class Videobeans {
    private final String title;
    private final String icon;
    private final String url;

    public Videobeans(String title, String icon, String url) {
        this.title = title;
        this.icon = icon;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
