/*
 * Changes the signed-in user's nickname. onCreateView wires the submit button to onClick, so
 * clicks can only arrive after it has run. onClick checks the field, then sends the nickname
 * together with the token held by LoginManager. When isServerSuccess accepts the reply, the
 * returned user info is stored in LoginManager before the optional listener set through
 * setListener is called.
 */
package com.dordevio.android.lib.user.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.common.android.utils.http.BaseHttpHelper;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.entity.ReqResult;
import com.dordevio.android.lib.user.LoginManager;
import com.dordevio.android.lib.user.entity.UserInfo;
import com.dordevio.android.lib.user.request.UserHttpHelper;
import com.google.gson.Gson;

/**
 * Nickname form of the screen's layout (mod_nick_name, mod_nick_submit): the changed user info goes
 * into LoginManager, then the listener is told.
 */
public class ModUserInfoPage extends BasePage implements View.OnClickListener {

    public interface IModUserInfoPageListener {
        void onModSuccess();
    }

    private EditText mEtNickName;
    private IModUserInfoPageListener mListener;

    public void onCreateView(ViewGroup root) {
        mEtNickName = root.findViewById(R.id.mod_nick_name);
        root.findViewById(R.id.mod_nick_submit).setOnClickListener(this);
    }

    public void setListener(IModUserInfoPageListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // When isEmpty reports the nickname field empty, no request is sent.
        if (isEmpty(mEtNickName, R.string.input_nick_tip)) {
            return;
        }
        String token = LoginManager.getInstance().getLoginInfo().getToken();
        UserHttpHelper.modNickName(token, mEtNickName.getText().toString(), new BaseHttpHelper.ICallback<ReqResult>() {
            @Override
            public void onResult(boolean isSuccess, ReqResult result) {
                if (!isServerSuccess(isSuccess, result)) {
                    return;
                }
                Gson gson = new Gson();
                // Serializing the reply's data back to JSON and parsing it as UserInfo turns
                // whatever untyped object getData returns into the typed class. It is stored
                // before the listener runs, so the listener already sees the new info.
                LoginManager.getInstance().setUserInfo(gson.fromJson(gson.toJson(result.getServerResult().getData()), UserInfo.class));
                if (mListener != null) {
                    mListener.onModSuccess();
                }
            }
        });
    }
}
