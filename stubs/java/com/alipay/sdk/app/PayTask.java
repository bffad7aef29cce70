// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), which no registry serves here and which would
// hand the order to the Alipay app. There is no Alipay here, so every payment answers "not paid": the result map has
// resultStatus "6001" (the user cancelled; "9000" would mean paid). Written from the app's caller (RechargePayActivity).
// Only a test's own call to setNextResult(...) may give one other answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /**
     * "Pays" the order: answers {resultStatus, result, memo}; "6001" (not paid) unless a test set
     * another answer for this call. Blocks like the real call, so the app runs it off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo and showPayLoading are ignored here, whereas the Alipay SDK's payV2 hands
        // orderInfo to the Alipay app.
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /** TEST ONLY: the answer the next payV2 call gives (once), instead of "not paid". */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }
}
