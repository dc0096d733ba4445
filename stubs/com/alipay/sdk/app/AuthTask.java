// Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask), written from this app's callers
// (HuaBeiActivity), not from the SDK's code. There is no Alipay app or service: authV2 answers
// "6001" (the user left, not authorised) unless a test has set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /**
     * For tests only: the answer of the next authV2 call (once), e.g. a map with resultStatus
     * "9000" and a result holding resultCode=200 and auth_code. null clears it.
     */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /**
     * The activity, authInfo and showLoading are all ignored; the real SDK hands authInfo to the
     * Alipay app for authorisation.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        synchronized (AuthTask.class) {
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
