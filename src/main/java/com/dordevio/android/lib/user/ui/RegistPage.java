/*
 * Creates an account from the account and password fields. onCreateView hooks the submit button to
 * onClick, and onClick sends both values once neither field is reported empty. When
 * isServerSuccess accepts the reply, its data is turned into LoginInfo and passed to the listener.
 * Nothing is stored here, so the listener alone decides what happens to the result.
 */
package com.dordevio.android.lib.user.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.common.android.utils.http.BaseHttpHelper;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.entity.ReqResult;
import com.dordevio.android.lib.user.entity.LoginInfo;
import com.dordevio.android.lib.user.request.UserHttpHelper;
import com.google.gson.Gson;

/**
 * Registration form of the screen's layout (regist_account, regist_pwd, regist_submit): hands the
 * new account's login info to the listener.
 */
public class RegistPage extends BasePage implements View.OnClickListener {

    public interface IRegistPageListener {
        void onRegistSuccess(LoginInfo info);
    }

    private EditText mEtAccount;
    private EditText mEtPwd;
    private IRegistPageListener mListener;

    public void onCreateView(ViewGroup root) {
        mEtAccount = root.findViewById(R.id.regist_account);
        mEtPwd = root.findViewById(R.id.regist_pwd);
        root.findViewById(R.id.regist_submit).setOnClickListener(this);
    }

    public void setListener(IRegistPageListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The || stops at the first empty field, so with both fields empty isEmpty is called only
        // for the account field.
        if (isEmpty(mEtAccount, R.string.input_account_tip) || isEmpty(mEtPwd, R.string.input_pwd_tip)) {
            return;
        }
        UserHttpHelper.regist(mEtAccount.getText().toString(), mEtPwd.getText().toString(), new BaseHttpHelper.ICallback<ReqResult>() {
            @Override
            public void onResult(boolean isSuccess, ReqResult result) {
                if (!isServerSuccess(isSuccess, result)) {
                    return;
                }
                Gson gson = new Gson();
                LoginInfo info = gson.fromJson(gson.toJson(result.getServerResult().getData()), LoginInfo.class);
                // Without a listener the parsed LoginInfo is dropped.
                if (mListener != null) {
                    mListener.onRegistSuccess(info);
                }
            }
        });
    }
}
