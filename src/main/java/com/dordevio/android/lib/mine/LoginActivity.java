/*
 * Login screen that hands the form to a LoginPage attached to the window's decor view, and adds
 * close, forget-password, register and user-protocol links. On the page's success callback it
 * marks the login as its own, sends a login notice and finishes. While alive it listens on
 * EventBus and closes on a type 1 event unless its own login already succeeded. Subclasses can
 * change the target activities and show the top bar by overriding the protected getters.
 */
package com.dordevio.android.lib.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.event.Event;
import com.dordevio.android.lib.event.EventDispatcher;
import com.dordevio.android.lib.user.ui.LoginPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends TopTitleBarActivity implements View.OnClickListener, LoginPage.ILoginPageListener {

    private View mViewTopBar;
    private View mViewClose;
    private View mViewForgetPwd;
    private View mViewRegist;
    private View mViewUserProtocol;
    private LoginPage mLoginPage;
    /**
     * Set only in onLoginSuccess, so a type 1 event arriving after that does not call finish a
     * second time.
     */
    private boolean isSelfLoginSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
        isSelfLoginSuccess = false;
    }

    protected int getLayoutId() {
        return R.layout.activity_base_login;
    }

    protected String getTitleContent() {
        return getString(R.string.user_login);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLoginPage != null) {
            mLoginPage.onDestroyView();
        }
    }

    public void onClick(View v) {
        // Each link opens the class its protected getter returns, so a subclass can redirect any
        // of them without touching this dispatch.
        if (v == mViewClose) {
            finish();
        } else if (v == mViewForgetPwd) {
            startActivity(getForgetPwdActivity());
        } else if (v == mViewRegist) {
            startActivity(getRegistActivity());
        } else if (v == mViewUserProtocol) {
            startActivity(getUserProtocolActivity());
        }
    }

    public void onLoginSuccess() {
        // The flag is set before the notice goes out, so a type 1 event delivered during or after
        // it is ignored by handleBusEvent.
        isSelfLoginSuccess = true;
        EventDispatcher.notifyLogin();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusEvent(Event event) {
        // Type 1 closes the screen only when the login did not happen here; every other type is
        // ignored.
        if (event.getType() == 1) {
            if (!isSelfLoginSuccess) {
                finish();
            }
        }
    }

    private void initView() {
        mLoginPage = new LoginPage();
        mLoginPage.onCreateView((ViewGroup) getWindow().getDecorView());
        mLoginPage.setListener(this);
        mViewTopBar = findViewById(R.id.loginer_top_bar);
        if (mViewTopBar != null) {
            // Hidden by default because showTopBar returns false unless a subclass overrides it.
            mViewTopBar.setVisibility(showTopBar() ? View.VISIBLE : View.GONE);
        }
        mViewClose = findViewById(R.id.login_close);
        if (mViewClose != null) {
            mViewClose.setOnClickListener(this);
        }
        mViewForgetPwd = findViewById(R.id.login_forget_pwd);
        if (mViewForgetPwd != null) {
            mViewForgetPwd.setOnClickListener(this);
        }
        mViewRegist = findViewById(R.id.login_regist_account);
        if (mViewRegist != null) {
            mViewRegist.setOnClickListener(this);
        }
        mViewUserProtocol = findViewById(R.id.login_user_protocol);
        if (mViewUserProtocol != null) {
            mViewUserProtocol.setOnClickListener(this);
        }
    }

    protected Class<? extends Activity> getForgetPwdActivity() {
        return ForgetPwdActivity.class;
    }

    protected Class<? extends Activity> getRegistActivity() {
        return RegistActivity.class;
    }

    protected Class<? extends Activity> getUserProtocolActivity() {
        return UserProtocolActivity.class;
    }

    protected boolean showTopBar() {
        return false;
    }

}
