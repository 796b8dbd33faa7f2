/*
 * The user's profile fields, read-only with no setters; LoginInfo extends it, and LoginManager
 * stores either one as JSON in preferences.
 */
package com.dordevio.android.lib.user.entity;

import com.dordevio.android.lib.user.entity.ret.VipInfo;

public class UserInfo {

    private String nick_name;
    private String head_url;
    private VipInfo vip_info;

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public VipInfo getVip_info() {
        return vip_info;
    }
}
