package com.common.android.utils.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts from anywhere, through utilcode's ToastUtils.
 */
public class ToastUtil {

    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void show(String text) {
        ToastUtils.showShort(text);
    }
}
