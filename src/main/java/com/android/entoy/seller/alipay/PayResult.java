package com.android.entoy.seller.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of the Alipay SDK's PayTask.payV2: resultStatus is 9000 on success, 8000 while
 * it is being confirmed, 4000 on failure and 6001 when the user cancelled.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
