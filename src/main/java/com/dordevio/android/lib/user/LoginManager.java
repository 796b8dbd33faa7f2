package com.dordevio.android.lib.user;

import com.common.android.utils.storage.PrefHelper;
import com.dordevio.android.lib.user.entity.LoginInfo;
import com.dordevio.android.lib.user.entity.UserInfo;
import com.google.gson.Gson;
import com.torvato.lib_base.BaseApp;

/**
 * The logged-in user: login info and user info, kept as JSON in the default preferences so they
 * survive a restart. Never returns null: with nobody logged in the infos are empty (null token).
 */
public class LoginManager {

    private static final String KEY_LOGIN_INFO = "account_login_info";
    private static final String KEY_USER_INFO = "account_user_info";

    private static LoginManager instance;

    private final PrefHelper mPrefHelper;
    private final Gson mGson = new Gson();
    private LoginInfo mLoginInfo;
    private UserInfo mUserInfo;

    private LoginManager() {
        PrefHelper.initDefault(BaseApp.Companion.getApplication());
        mPrefHelper = PrefHelper.getDefault();
        String loginJson = mPrefHelper.getString(KEY_LOGIN_INFO, null);
        mLoginInfo = loginJson == null ? new LoginInfo() : mGson.fromJson(loginJson, LoginInfo.class);
        String userJson = mPrefHelper.getString(KEY_USER_INFO, null);
        mUserInfo = userJson == null ? new UserInfo() : mGson.fromJson(userJson, UserInfo.class);
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized LoginInfo getLoginInfo() {
        return mLoginInfo;
    }

    /** Keeps a login's or registration's info, and the user's info that comes with it. */
    public synchronized void setLoginInfo(LoginInfo info) {
        mLoginInfo = info == null ? new LoginInfo() : info;
        mPrefHelper.saveString(KEY_LOGIN_INFO, info == null ? null : mGson.toJson(info));
        setUserInfo(info);
    }

    public synchronized UserInfo getUserInfo() {
        return mUserInfo;
    }

    public synchronized void setUserInfo(UserInfo info) {
        mUserInfo = info == null ? new UserInfo() : info;
        mPrefHelper.saveString(KEY_USER_INFO, info == null ? null : mGson.toJson(info));
    }

    public void logout() {
        setLoginInfo(null);
    }
}
