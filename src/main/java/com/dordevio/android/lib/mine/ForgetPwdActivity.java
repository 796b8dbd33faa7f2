/*
 * Hosts a ForgetPwdPage built over the window's decor view and hides the base title. It closes
 * itself when the page reports a successful password reset through the listener callback.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.user.ui.ForgetPwdPage;

public class ForgetPwdActivity extends TopTitleBarActivity implements ForgetPwdPage.IForgetPageListener {

    private ForgetPwdPage mForgetPwdPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView, so the page is already attached to the decor view when the title is
        // hidden.
        showTitle(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the page its views are going away; the null check covers a destroy before initView
        // assigned the page.
        if (mForgetPwdPage != null) {
            mForgetPwdPage.onDestroyView();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_base_forget_pwd;
    }

    protected String getTitleContent() {
        return getString(R.string.forget_pwd);
    }

    private void initView() {
        mForgetPwdPage = new ForgetPwdPage();
        mForgetPwdPage.onCreateView((ViewGroup) getWindow().getDecorView());
        mForgetPwdPage.setListener(this);
    }

    public void onResetPwdSuccess() {
        finish();
    }

}
