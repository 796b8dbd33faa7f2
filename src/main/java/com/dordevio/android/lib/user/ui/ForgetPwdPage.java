/*
 * onCreateView binds the fields and the submit button inside the given root, and it must run
 * before any click, since onClick reads both fields. On submit the fields are checked in order,
 * the account and new password go to resetPwd, and a code-200 answer calls onResetPwdSuccess when
 * a listener is set.
 */
package com.dordevio.android.lib.user.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.common.android.utils.http.BaseHttpHelper;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.entity.ReqResult;
import com.dordevio.android.lib.user.request.UserHttpHelper;

/**
 * Forgotten-password form of the screen's layout (forget_account, forget_new_pwd, forget_submit):
 * sets the account's new password, then tells the listener.
 */
public class ForgetPwdPage extends BasePage implements View.OnClickListener {

    public interface IForgetPageListener {
        void onResetPwdSuccess();
    }

    private EditText mEtAccount;
    private EditText mEtNewPwd;
    private IForgetPageListener mListener;

    public void onCreateView(ViewGroup root) {
        mEtAccount = root.findViewById(R.id.forget_account);
        mEtNewPwd = root.findViewById(R.id.forget_new_pwd);
        root.findViewById(R.id.forget_submit).setOnClickListener(this);
    }

    public void setListener(IForgetPageListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Short-circuits: with both fields empty, only the account tip shows and focus moves to
        // the account field.
        if (isEmpty(mEtAccount, R.string.input_account_tip) || isEmpty(mEtNewPwd, R.string.input_pwd_tip)) {
            return;
        }
        UserHttpHelper.resetPwd(mEtAccount.getText().toString(), mEtNewPwd.getText().toString(), new BaseHttpHelper.ICallback<ReqResult>() {
            @Override
            public void onResult(boolean isSuccess, ReqResult result) {
                // isServerSuccess shows the failure toast itself and gives false once
                // onDestroyView has run, so a page already torn down never calls the listener.
                if (isServerSuccess(isSuccess, result) && mListener != null) {
                    mListener.onResetPwdSuccess();
                }
            }
        });
    }
}
