/*
 * Collects free-text feedback plus QQ and WeChat contact fields. A TextWatcher keeps a live
 * character count under the content box. The submit button goes through checkLogin and then
 * submit, which rejects empty content and otherwise shows a success toast and closes the screen.
 */
package com.dordevio.android.lib.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.android.utils.util.ToastUtil;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;

public class FeedbackActivity extends TopTitleBarActivity implements View.OnClickListener {

    private EditText mEtFeedbackContent;
    private EditText mEtQQ;
    private EditText mEtWechat;
    private TextView mTvContentCount;
    private Button mBtSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected int getLayoutId() {
        return R.layout.activity_base_feedback;
    }

    protected String getTitleContent() {
        return getString(R.string.feedback);
    }

    public void onClick(View v) {
        // Only the submit button is registered with this listener, so no other view reaches this
        // method.
        if (v == mBtSubmit) {
            if (checkLogin()) {
                submit();
            }
        }
    }

    private void initView() {
        mEtFeedbackContent = findViewById(R.id.fback_content);
        mEtQQ = findViewById(R.id.fback_qq);
        mEtWechat = findViewById(R.id.fback_wechat);
        mTvContentCount = findViewById(R.id.fback_text_count);
        mBtSubmit = findViewById(R.id.fback_submit);
        mBtSubmit.setOnClickListener(this);
        mEtFeedbackContent.addTextChangedListener(new MyTextWatcher(mEtFeedbackContent));
        // Seeds the counter label with zero, since the watcher reports nothing until the first
        // edit.
        updateContentCount(0);
    }

    private void updateContentCount(int length) {
        String text = getString(R.string.fback_text_count, length);
        mTvContentCount.setText(text);
    }

    private void submit() {
        String feedbackContent = mEtFeedbackContent.getText().toString();
        // TextUtils.isEmpty treats null and "" as empty, but whitespace such as "  " passes and
        // counts as content.
        if (TextUtils.isEmpty(feedbackContent)) {
            ToastUtil.show(R.string.input_feedback_content_tip);
            // Focus returns to the content box so the user can type right after the toast.
            mEtFeedbackContent.requestFocus();
            return;
        }
        String qq = mEtQQ.getText().toString();
        String wechat = mEtWechat.getText().toString();

        ToastUtil.show(R.string.submit_success);
        finish();
    }

    private boolean checkLogin() {
        return true;
    }

    /**
     * Remembers which EditText it was attached to and reacts only when that is the content box, so
     * the same watcher type could sit on other fields without touching the counter.
     */
    private class MyTextWatcher implements TextWatcher {

        private EditText mEtView;

        public MyTextWatcher(EditText editText) {
            this.mEtView = editText;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            if (mEtView == mEtFeedbackContent) {
                String content = s.toString();
                // Counts UTF-16 chars, so typing "abc" shows 3 and an emoji outside the basic
                // plane counts as 2.
                updateContentCount(content.length());
            }
        }
    }

}
