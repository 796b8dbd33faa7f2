/*
 * Base activity for screens with a title bar. A subclass supplies the layout and the title text,
 * and onCreate sets the layout, looks up the optional bar views and shows the title. One shared
 * click listener routes each bar view to an overridable hook such as onBack, onDelete or onStar.
 * The right side of the bar holds five views, and each show method leaves exactly one of them
 * visible. The default hooks use them to cycle from delete to select-all, from select-all to
 * cancel, and from cancel back to select-all.
 */
package com.sellemex.threedbody.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellemex.threedbody.R;

public abstract class TopTitleBarActivity extends BaseActivity {
    private static final String TAG = "TopTitleBarActivity";

    private ImageView mBtBack;
    private TextView mTvTitle;

    private View mViewDel;
    private View mViewSelAll;

    private View mViewCancelSelAll;
    private View mViewBuyNeedKnown;

    private CheckBox mCbStar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract String getTitleContent();

    private void initView() {
        mBtBack = findViewById(R.id.back);
        mTvTitle = findViewById(R.id.title);
        mViewDel = findViewById(R.id.delete);
        mViewSelAll = findViewById(R.id.sel_all);
        mViewCancelSelAll = findViewById(R.id.cancel_sel_all);
        mViewBuyNeedKnown = findViewById(R.id.buy_need_known);
        mCbStar = findViewById(R.id.star);

        // Each bar view is optional; a listener is attached only to those the layout contains.
        if (mBtBack != null) {
            mBtBack.setOnClickListener(mOnClickListener);
        }

        if (mViewDel != null) {
            mViewDel.setOnClickListener(mOnClickListener);
        }

        if (mViewSelAll != null) {
            mViewSelAll.setOnClickListener(mOnClickListener);
        }

        if (mViewBuyNeedKnown != null) {
            mViewBuyNeedKnown.setOnClickListener(mOnClickListener);
        }

        if (mCbStar != null) {
            mCbStar.setOnClickListener(mOnClickListener);
        }

        if (mViewCancelSelAll != null) {
            mViewCancelSelAll.setOnClickListener(mOnClickListener);
        }

        // Runs after setContentView, so the title view can be found. getTitleContent is called
        // once here, and later changes go through updateTitle.
        updateTitle(getTitleContent());
    }

    protected void updateTitle(String text) {
        if (mTvTitle != null) {
            mTvTitle.setText(text);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mBtBack) {
                onBack();
            } else if (v == mViewDel) {
                onDelete();
            } else if (v == mViewSelAll) {
                onSelAll();
            } else if (v == mViewCancelSelAll) {
                onCancelSelAll();
            } else if (v == mViewBuyNeedKnown) {
                onBuyNeedKnown();
            } else if (v == mCbStar) {
                // A CheckBox toggles before its click listener fires, so isChecked gives the new
                // state that is passed to onStar.
                boolean checked = mCbStar.isChecked();
                onStar(checked);
            }
        }
    };

    protected void onBack() {
        finish();
    }

    /**
     * By default this switches the right-hand view to select-all; subclasses can override it.
     */
    protected void onDelete() {
        showSelAll();
    }

    protected void onSelAll() {
        showCancelSelAll();
    }

    protected void onCancelSelAll() {
        showSelAll();
    }

    protected void onBuyNeedKnown() {

    }

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onStar(isChecked);
        }
    };

    protected void onStar(boolean checked) {

    }

    /**
     * Hides all five right-hand views and then shows the given one. Every view in that group must
     * therefore exist in the layout before any show method is called.
     */
    private void showRightView(View view) {
        mCbStar.setVisibility(View.GONE);
        mViewDel.setVisibility(View.GONE);
        mViewSelAll.setVisibility(View.GONE);
        mViewCancelSelAll.setVisibility(View.GONE);
        mViewBuyNeedKnown.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    protected void showStar() {
        showRightView(mCbStar);
    }

    protected void showDel() {
        showRightView(mViewDel);
    }

    protected void showSelAll() {
        showRightView(mViewSelAll);
    }

    protected void showCancelSelAll() {
        showRightView(mViewCancelSelAll);
    }

    protected void showBuyNeedKnown() {
        showRightView(mViewBuyNeedKnown);
    }

    /**
     * Does nothing when the layout has no star view.
     */
    protected void setStarChecked(boolean checked) {
        if (mCbStar != null) {
            mCbStar.setChecked(checked);
        }
    }
}
