/*
 * Read-only product record with no setters; VipGoodAdapter shows goods_name and goods_price, with
 * a currency sign before the price.
 */
package com.dordevio.android.lib.user.entity;

/** A VIP product of the goods list. */
public class GoodInfo {

    private int id;
    private String goods_name;
    private String goods_price;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
