/*
 * Shows a purchase notice screen. At creation it reads a text asset, whose name comes from
 * ManifestHelper, and places the whole text in one text view.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.common.ManifestHelper;
import com.dordevio.android.lib.util.AssertUtil;

public class BuyNeedKnownActivity extends TopTitleBarActivity {

    private static final String TAG = "BuyNeedKnownActivity";

    private TextView mTvProtocolContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected int getLayoutId() {
        return R.layout.activity_base_buy_need_known;
    }

    protected String getTitleContent() {
        return getString(R.string.buy_known);
    }

    private void initView() {
        mTvProtocolContent = findViewById(R.id.protocol_content);
        updateProtocolContent();
    }

    private void updateProtocolContent() {
        // The asset name is read from ManifestHelper on each call rather than cached here. The
        // text is set only when the layout contains protocol_content.
        String protocol = AssertUtil.getString(this, ManifestHelper.getInstance().getBuyKnown());
        if (mTvProtocolContent != null) {
            mTvProtocolContent.setText(protocol);
        }
    }

}
