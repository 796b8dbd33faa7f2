/*
 * Billing stand-in for the Alipay SDK's PayTask (no such SDK is served): no payment is ever made,
 * so every payment answers unpaid (resultStatus is never "9000").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers unpaid for any order. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001"); // not "9000": unpaid
        return result;
    }
}
