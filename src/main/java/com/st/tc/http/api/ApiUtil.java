/*
 * Lazily created shared request helper whose getHttpInfo only forwards to the inherited
 * implementation.
 */
package com.st.tc.http.api;

import android.app.Activity;

import com.st.tc.newhttp.controller.MvcListener;

import java.util.HashMap;
import java.util.Map;

public class ApiUtil extends MvcModelImp {
    public static ApiUtil apiUtil;
    private HashMap<String, String> map;
    private MvcModel weatherModel;

    /**
     * Creates the instance on the first call and returns that same one afterwards. Because of the
     * inherited Handler field, the first call needs a thread with a Looper.
     */
    public static ApiUtil setConstant() {
        if (apiUtil == null) {
            apiUtil = new ApiUtil();
        }
        return apiUtil;
    }

    @Override
    public void getHttpInfo(Map<String, String> params, String url, MvcListener mvcListener,
                            Activity activity, int methodType) {
        super.getHttpInfo(params, url, mvcListener, activity, methodType);
    }

    private void sendJson() {
    }
}
