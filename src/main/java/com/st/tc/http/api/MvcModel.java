package com.st.tc.http.api;

import android.app.Activity;

import com.st.tc.newhttp.controller.MvcListener;

import java.util.Map;

/**
 * 访问服务器接口（model层）
 */
public interface MvcModel {
    //get 提交
    void getHttpInfo(Map<String, String> params, String url, MvcListener mvcListener, Activity activity, int methodType);

    //get 提交
    void getHttpInfo2(Map<String, String> params, String url, MvcListener mvcListener, Activity activity, int methodType);

    //get 提交url
    void getHttpInfo3(Map<String, String> params, String url, MvcListener mvcListener, Activity activity, int methodType);
}
