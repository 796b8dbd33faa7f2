package com.example.module_lzq_jiepaotwo.bean;

/**
 * One entry of the PPT list JSON: the shown name and the address of its file.
 */
public class pptbean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
