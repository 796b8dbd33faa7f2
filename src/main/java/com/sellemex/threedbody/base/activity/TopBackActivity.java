/*
 * Base activity whose onCreate inflates the subclass's layout from getLayoutId and, if that layout
 * has a view with id back, wires it to onBack, which finishes the activity unless a subclass
 * overrides it.
 */
package com.sellemex.threedbody.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sellemex.threedbody.R;

public abstract class TopBackActivity extends BaseActivity {

    private ImageView mBtBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    private void initView() {
        mBtBack = findViewById(R.id.back);
        // Layouts without a back view are allowed; the listener is then not attached.
        if (mBtBack != null) {
            mBtBack.setOnClickListener(mOnClickListener);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mBtBack)
                onBack();
        }
    };

    protected void onBack() {
        finish();
    }
}
