/*
 * Shows the user service protocol text on a screen with a title bar. The two overrides give the
 * TopTitleBarActivity base its layout and title. onCreate then finds the content TextView and
 * fills it with the string AssertUtil returns for the protocol name that ManifestHelper supplies.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.common.ManifestHelper;
import com.dordevio.android.lib.util.AssertUtil;

public class UserProtocolActivity extends TopTitleBarActivity {

    private TextView mTvProtocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_user_protocol;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.read_service_protocol);
    }

    private void initView(){
        mTvProtocolContent = findViewById(R.id.protocol_content);
        updateProtocolContent();
    }

    private void updateProtocolContent(){
        String content = AssertUtil.getString(this, ManifestHelper.getInstance().getUserProtocol());
        // The layout may lack this view; the text is still read but not shown.
        if(mTvProtocolContent != null)
            mTvProtocolContent.setText(content);
    }
}
