package com.sellemex.threedbody.tupu;

/**
 * One atlas category, read from res/xml/tupu.xml.
 */
public class TupuItem {
    private final String name;

    public TupuItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
