/*
 * Plain holder for one pay-method row: VipPayMethodAdapter shows its name and imgId and hands
 * payChannel to the caller through getPayChannel.
 */
package com.dordevio.android.lib.mine.adapter.entity;

/** A pay method: its name, image and channel (1 WeChat, 2 Alipay). */
public class PayMethodItem {

    private String name;
    private int payChannel;
    private int imgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
