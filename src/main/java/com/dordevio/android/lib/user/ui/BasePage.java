package com.dordevio.android.lib.user.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.common.android.utils.util.ToastUtil;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.entity.ReqResult;

/**
 * What the account pages share: refusing an empty field, and reading a request's outcome.
 */
abstract class BasePage {

    private boolean mDestroyed;

    /** Shows the tip and moves focus to the field when it is empty. */
    protected boolean isEmpty(EditText field, int tipResId) {
        if (TextUtils.isEmpty(field.getText().toString())) {
            ToastUtil.show(tipResId);
            field.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * True when the server answered code 200. Otherwise shows why (no network, server error, or
     * the server's message) and gives false; after onDestroyView it only gives false.
     */
    protected boolean isServerSuccess(boolean isSuccess, ReqResult result) {
        if (mDestroyed) {
            return false;
        }
        if (!isSuccess) {
            ToastUtil.show(result.getStatusCode() == ReqResult.STATUS_NO_NETWORK ? R.string.net_unused : R.string.net_server_error);
            return false;
        }
        if (result.getServerResult().getCode() != 200) {
            ToastUtil.show(result.getServerResult().getMsg());
            return false;
        }
        return true;
    }

    public void onDestroyView() {
        mDestroyed = true;
    }
}
