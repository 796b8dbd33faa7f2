/*
 * onCreateView binds the account and password fields and the submit button, and it must run before
 * any click. A click with both fields filled sends login, and a code-200 answer is turned into a
 * LoginInfo stored by LoginManager before the listener is told.
 */
package com.dordevio.android.lib.user.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.common.android.utils.http.BaseHttpHelper;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.entity.ReqResult;
import com.dordevio.android.lib.user.LoginManager;
import com.dordevio.android.lib.user.entity.LoginInfo;
import com.dordevio.android.lib.user.request.UserHttpHelper;
import com.google.gson.Gson;

/**
 * Login form of the screen's layout (login_account, login_pwd, login_submit): a login keeps the
 * login info and the user info in LoginManager, then tells the listener.
 */
public class LoginPage extends BasePage implements View.OnClickListener {

    public interface ILoginPageListener {
        void onLoginSuccess();
    }

    private EditText mEtAccount;
    private EditText mEtPwd;
    private ILoginPageListener mListener;

    public void onCreateView(ViewGroup root) {
        mEtAccount = root.findViewById(R.id.login_account);
        mEtPwd = root.findViewById(R.id.login_pwd);
        root.findViewById(R.id.login_submit).setOnClickListener(this);
    }

    public void setListener(ILoginPageListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Short-circuits: with both fields empty, only the account tip shows and focus moves to
        // the account field.
        if (isEmpty(mEtAccount, R.string.input_account_tip) || isEmpty(mEtPwd, R.string.input_pwd_tip)) {
            return;
        }
        UserHttpHelper.login(mEtAccount.getText().toString(), mEtPwd.getText().toString(), new BaseHttpHelper.ICallback<ReqResult>() {
            @Override
            public void onResult(boolean isSuccess, ReqResult result) {
                // Returns without storing anything when the request failed, the code is not 200,
                // or the page's view is gone.
                if (!isServerSuccess(isSuccess, result)) {
                    return;
                }
                // The answer holds the token and the user's info side by side.
                Gson gson = new Gson();
                // Gson reads data into a generic map, so it is written back to JSON and parsed
                // again to get a typed LoginInfo that also carries the inherited UserInfo fields.
                String json = gson.toJson(result.getServerResult().getData());
                // setLoginInfo also stores the same object as the user info, so this one call
                // writes both preference keys.
                LoginManager.getInstance().setLoginInfo(gson.fromJson(json, LoginInfo.class));
                // Runs after the info is stored, so the listener can read LoginManager right away.
                if (mListener != null) {
                    mListener.onLoginSuccess();
                }
            }
        });
    }
}
