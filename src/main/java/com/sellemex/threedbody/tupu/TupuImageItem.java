package com.sellemex.threedbody.tupu;

/**
 * One image of an atlas category: the name shown in the strip and the drawable's name.
 */
public class TupuImageItem {
    private final String name;
    private final String resName;

    public TupuImageItem(String name, String resName) {
        this.name = name;
        this.resName = resName;
    }

    public String getName() {
        return name;
    }

    public String getResName() {
        return resName;
    }
}
