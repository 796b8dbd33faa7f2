package com.dordevio.android.lib.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dordevio.android.lib.R;

/**
 * The library's screens: shows getLayoutId() under the title bar (id title_bar) of the layout,
 * with getTitleContent() as its title. Back finishes; the buy-known link, hidden until
 * showBuyKnown(true), calls onClickBuyKnown(). Every title bar view is optional.
 */
public abstract class TopTitleBarActivity extends FragmentActivity {

    private View mViewTitleBar;
    private View mViewBack;
    private View mViewBuyKnown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mViewTitleBar = findViewById(R.id.title_bar);
        mViewBack = findViewById(R.id.back);
        mViewBuyKnown = findViewById(R.id.buy_need_known);
        TextView tvTitle = findViewById(R.id.title);
        if (mViewBack != null) {
            mViewBack.setOnClickListener(mOnClickListener);
        }
        if (mViewBuyKnown != null) {
            mViewBuyKnown.setOnClickListener(mOnClickListener);
        }
        if (tvTitle != null) {
            tvTitle.setText(getTitleContent());
        }
    }

    protected abstract int getLayoutId();

    protected abstract String getTitleContent();

    // A listener of its own: the screens implement View.OnClickListener for their own views.
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mViewBack) {
                finish();
            } else if (v == mViewBuyKnown) {
                onClickBuyKnown();
            }
        }
    };

    protected void showTitle(boolean show) {
        if (mViewTitleBar != null) {
            mViewTitleBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void showBuyKnown(boolean show) {
        if (mViewBuyKnown != null) {
            mViewBuyKnown.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void onClickBuyKnown() {
    }

    /** Starts the given screen of this app. */
    protected void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }
}
