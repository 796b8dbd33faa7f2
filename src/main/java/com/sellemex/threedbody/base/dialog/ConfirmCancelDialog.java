package com.sellemex.threedbody.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sellemex.threedbody.R;

/**
 * A message with a confirm and a cancel button; either closes the dialog and tells the listener.
 */
public class ConfirmCancelDialog extends Dialog implements View.OnClickListener {

    private final TextView mTvContent;
    private final TextView mBtConfirm;
    private final TextView mBtCancel;
    private IListener mListener;

    public ConfirmCancelDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm_cancel);
        mTvContent = findViewById(R.id.dialog_content);
        mBtConfirm = findViewById(R.id.dialog_confirm);
        mBtCancel = findViewById(R.id.dialog_cancel);
        mBtConfirm.setOnClickListener(this);
        mBtCancel.setOnClickListener(this);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setContent(int resId) {
        mTvContent.setText(resId);
    }

    public void setConfirmText(int resId) {
        mBtConfirm.setText(resId);
    }

    public void setCancelText(int resId) {
        mBtCancel.setText(resId);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        if (v == mBtConfirm) {
            mListener.onConfirm();
        } else {
            mListener.onCancel();
        }
    }

    public interface IListener {
        void onConfirm();

        void onCancel();
    }
}
