package com.dordevio.android.lib.user.entity.ret;

/**
 * A user's VIP: vip_type 1 SVIP, 2 year, 3 half year, 4 quarter, 5 month, 6 week (0 none), valid
 * until expire_time (milliseconds since 1970).
 */
public class VipInfo {

    private int vip_type;
    private long expire_time;

    public int getVip_type() {
        return vip_type;
    }

    public boolean isValid() {
        return expire_time > System.currentTimeMillis();
    }
}
