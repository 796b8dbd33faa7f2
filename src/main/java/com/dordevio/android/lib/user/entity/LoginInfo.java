package com.dordevio.android.lib.user.entity;

/** What a login or registration gives: the token the account API's other calls take, beside the user's info. */
public class LoginInfo extends UserInfo {

    private String token;

    public String getToken() {
        return token;
    }
}
