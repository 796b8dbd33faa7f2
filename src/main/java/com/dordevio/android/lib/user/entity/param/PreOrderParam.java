package com.dordevio.android.lib.user.entity.param;

/** The body of a pre-order: the product and the pay channel (1 WeChat, 2 Alipay). */
public class PreOrderParam {

    private int goods_id;
    private int channel;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
