/*
 * Registration screen hosting a RegistPage over the window's decor view, with the base title
 * hidden. When the page reports success with a LoginInfo, it stores that info in LoginManager and
 * broadcasts a login unless a subclass turns off registForLogin. It finishes in either case.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.event.EventDispatcher;
import com.dordevio.android.lib.user.LoginManager;
import com.dordevio.android.lib.user.entity.LoginInfo;
import com.dordevio.android.lib.user.ui.RegistPage;

/**
 * 注册activity
 */
public class RegistActivity extends TopTitleBarActivity implements RegistPage.IRegistPageListener {

    private RegistPage mRegistPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showTitle(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView assigned the page.
        if (mRegistPage != null) {
            mRegistPage.onDestroyView();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_base_regist;
    }

    protected String getTitleContent() {
        return getString(R.string.regist_account);
    }

    private void initView() {
        mRegistPage = new RegistPage();
        mRegistPage.onCreateView((ViewGroup) getWindow().getDecorView());
        mRegistPage.setListener(this);
    }

    public void onRegistSuccess(LoginInfo info) {
        if (registForLogin()) {
            // The info is stored before the notice is sent, so it is already in LoginManager by
            // the time listeners hear of the login.
            LoginManager.getInstance().setLoginInfo(info);
            EventDispatcher.notifyLogin();
        }
        // Reached whether or not auto-login applies, so a successful registration always closes
        // this screen.
        finish();
    }

    /**
     * 注册成功，表示登录成功。默认返回true，表示注册成功后会自动登录。
     */
    protected boolean registForLogin() {
        return true;
    }

}
