// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), written from this app's callers (the
// screens that pay by Alipay), not from the SDK's code. There is no Alipay app or service: payV2
// answers "6001" (the user left the payment, nothing paid) unless a test has set the next answer
// with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the answer of the next payV2 call (once), e.g. a map with resultStatus
     * "9000". null clears it.
     */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /** Blocks in the real SDK until the user leaves the payment; here it answers at once. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // The activity, orderInfo and showPayLoading are ignored; the real SDK sends orderInfo to
        // Alipay to pay it.
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> r = new HashMap<>(nextResult);
                nextResult = null;
                return r;
            }
        }
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", "6001");
        r.put("result", "");
        r.put("memo", "用户取消 (stand-in: no Alipay)");
        return r;
    }
}
