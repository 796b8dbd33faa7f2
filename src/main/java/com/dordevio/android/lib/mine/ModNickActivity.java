/*
 * Hosts a ModUserInfoPage over the window's decor view for editing the nickname. When the page
 * reports success, it broadcasts a nickname change through EventDispatcher and closes.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.event.EventDispatcher;
import com.dordevio.android.lib.user.ui.ModUserInfoPage;

/**
 * 修改昵称activity
 */
public class ModNickActivity extends TopTitleBarActivity implements ModUserInfoPage.IModUserInfoPageListener {

    private ModUserInfoPage mModUserInfoPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is torn down after the base onDestroy; the null check covers an activity
        // destroyed before initView ran.
        if (mModUserInfoPage != null) {
            mModUserInfoPage.onDestroyView();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_base_mod_nick;
    }

    protected String getTitleContent() {
        return getString(R.string.mod_nick);
    }

    public void onModSuccess() {
        // The notice is sent before finish, so screens listening for it can refresh the nickname
        // they display.
        EventDispatcher.notifyModNick();
        finish();
    }

    private void initView() {
        mModUserInfoPage = new ModUserInfoPage();
        mModUserInfoPage.onCreateView((ViewGroup) getWindow().getDecorView());
        mModUserInfoPage.setListener(this);
    }

}
