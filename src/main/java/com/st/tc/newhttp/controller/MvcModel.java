/*
 * Declares the request operations the controller layer exposes. Each one reports through an
 * MvcListener and takes an Activity for its progress dialog. In MvcModelImp the int type decides
 * whether that dialog is shown, and only 1 shows it. The variants differ in HTTP method, in
 * whether an Authorization header is sent, in how map values reach the URL, and in whether json
 * becomes the request body.
 */
package com.st.tc.newhttp.controller;

import android.app.Activity;

import java.util.Map;

public interface MvcModel {
    /**
     * @param map      请求参数 params
     * @param url      URL地址
     * @param callback callback
     */
    void getHttpInfo(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type);

    /**
     * In MvcModelImp the trailing str is sent as the Authorization header value.
     */
    void getHttpInfo2(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String str);

    /**
     * In MvcModelImp, str is sent as Authorization and json becomes the POST body.
     */
    void getHttpInfo3(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String str, final String str2, final String str3, final String json);

    /**
     * 本接口为post请求，body为表单：authCode 和 MD5 后的 payPassword
     *
     * @param callback callback
     */
    void getHttpInfo4(final String str, final String str2, final String str3, final String str4, final MvcListener callback, final Activity activity);

    void getHttpInfo5(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String str);

    void getHttpInfo6(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type);

    void getHttpInfo7(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, String str);

    void getHttpInfo8(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String json);
}
