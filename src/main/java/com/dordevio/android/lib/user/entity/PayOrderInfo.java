package com.dordevio.android.lib.user.entity;

/**
 * A created order: the WeChat pay fields (the JSON key "package" is set into packageValue by the
 * caller) and, for Alipay, order_string.
 */
public class PayOrderInfo {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private long timestamp;
    private String sign;
    private String order_string;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrder_string() {
        return order_string;
    }
}
