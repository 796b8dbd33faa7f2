/*
 * Shows an about screen whose only changing content is the app's version name, set once at
 * creation into a single text view through the ver_code format string.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.util.AppUtil;

public class AboutUsActivity extends TopTitleBarActivity {

    private TextView mTvVerCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected int getLayoutId() {
        return R.layout.activity_base_about_us;
    }

    protected String getTitleContent() {
        return getString(R.string.about_us);
    }

    private void initView() {
        mTvVerCode = findViewById(R.id.ver_code);
        // The version name fills the format argument of R.string.ver_code, and the null check
        // below lets layouts without a ver_code view still open.
        String content = getString(R.string.ver_code, AppUtil.getVersionName(this));
        if (mTvVerCode != null) {
            mTvVerCode.setText(content);
        }
    }

}
