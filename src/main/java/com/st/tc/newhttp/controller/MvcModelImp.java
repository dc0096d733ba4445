/*
 * Sends HTTP requests for an Android screen and hands the raw response text to an MvcListener,
 * showing a dialog themed with Dialog_style while the call runs when asked. Form-style GET calls
 * go through OkHttpUtils with a StringCallback. JSON POST calls build a fresh OkHttpClient on a
 * new Thread and block on execute(), so their listener calls run on that thread. One form POST
 * uses OkHttp's enqueue. Each request method follows the same order: create the dialog from the
 * Activity, show it only when type is 1, start the request, then dismiss it before calling
 * onSuccess or onFailed.
 */
package com.st.tc.newhttp.controller;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.st.tc.R;
import com.st.tc.newhttp.util.MD5;
import com.st.tc.newhttp.util.ProgressDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MvcModelImp implements MvcModel {
    /**
     * Media type for JSON request bodies; getHttpInfo3 and getHttpInfo8 declare a local JSON of
     * the same value that shadows this field inside their methods.
     */
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * @param map      请求参数 params
     * @param url      URL地址
     * @param callback callback
     */
    @Override
    public void getHttpInfo(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type) {
        // GET with the map sent as query parameters through OkHttpUtils.params. Any exception
        // thrown while setting up the request is caught here and ignored, so the listener gets no
        // call in that case.
        try {
            final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
            // Only type 1 shows the dialog; for any other value it is created but never shown, and
            // the later dismiss calls are still made on it.
            if (type == 1) {
                finalProgressDialog.show();
            }

            FormBody.Builder formBody = new FormBody.Builder();
            for (String key : map.keySet()) {
                formBody.add(key, map.get(key));
            }
            Log.d("LZ--1--HttpUrl:", url);
            OkHttpUtils
                    .get()//
                    .url(url)
                    .params(map)
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Dismiss comes before the listener call, so the dialog is already
                            // closing when the caller reacts to the failure.
                            finalProgressDialog.dismiss();
                            callback.onFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("lz----1:", response);

                            finalProgressDialog.dismiss();
                            // The listener receives the body exactly as the library returned it;
                            // nothing here parses or checks it.
                            callback.onSuccess(response);
                        }
                    });
        } catch (Exception e) {
        }

    }

    /**
     * 与getHttpInfo区别，是否添加了authorization
     *
     * @param map
     * @param url
     * @param callback
     * @param type
     * @param authorization
     */
    @Override
    public void getHttpInfo2(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String authorization) {
        // Same GET as getHttpInfo, with an Authorization header added to the request.
        try {
            final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
            if (type == 1) {
                finalProgressDialog.show();
            }

            FormBody.Builder formBody = new FormBody.Builder();
            for (String key : map.keySet()) {
                formBody.add(key, map.get(key));
            }

            Log.d("LZ--2--HttpUrl:", url);

            // A null authorization never reaches the network: the dialog is closed and onFailed is
            // called at once, inside the current call.
            if (null != authorization) {
                OkHttpUtils
                        .get()
                        .url(url)
                        .addHeader("Authorization", authorization)
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                finalProgressDialog.dismiss();
                                callback.onFailed();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("LZ===", response);
                                finalProgressDialog.dismiss();
                                callback.onSuccess(response);
                            }
                        });
            } else {
                finalProgressDialog.dismiss();
                callback.onFailed();
            }
        } catch (Exception e) {
            // Exceptions from building the dialog or request are logged with their message rather
            // than passed to the listener.
            Log.d("LZ-----getHttpInfo2", e.getMessage());
        }

    }

    /**
     * POSTs the json string as the body with Authorization and Content-Type headers; map, str1 and
     * str2 do not shape the request, and the map is only walked into a form builder that is never
     * sent.
     */
    @Override
    public void getHttpInfo3(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String authorization, final String str1, final String str2, final String json) {
        try {
            final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
            if (type == 1) {
                finalProgressDialog.show();
            }

            FormBody.Builder formBody = new FormBody.Builder();
            for (String key : map.keySet()) {
                formBody.add(key, map.get(key));
            }
            // Local copy of the JSON media type that the Runnable captures; it is final so the
            // anonymous class can use it.
            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            Log.e("LZ--提交--json:", ":json参数:" + json);
            Log.d("LZ--提交--json:", "getHttpInfo3_6url:" + url);
            if (null != authorization) {
                // A new Thread is needed because call.execute() below blocks until the response
                // arrives or fails.
                new Thread(new Runnable() {
                    public void run() {
                        RequestBody body = RequestBody.create(JSON, json);
                        Request request = new Request.Builder()
                                .url(url)
                                .addHeader("Authorization", authorization)
                                .addHeader("Content-Type","application/json")
                                .post(body)
                                .build();

                        // A new client is built per call with a 5-second read timeout; connect and
                        // write timeouts keep OkHttp's defaults.
                        OkHttpClient okHttpClient = new OkHttpClient
                                .Builder()
                                .readTimeout(5, TimeUnit.SECONDS)
                                .build();
                        Call call = okHttpClient.newCall(request);

                        try {
                            // Any IOException from execute() or from reading the body lands in the
                            // catch, which closes the dialog and calls onFailed on this worker
                            // thread.
                            Response response = call.execute();
                            // string() reads the whole body into memory before the listener is
                            // told; a response that lacks a body would throw here before the
                            // listener is reached.
                            String resJson = response.body().string();
                            finalProgressDialog.dismiss();
                            callback.onSuccess(resJson);
                            Log.d("LZ---getHttpInfo3:", resJson);
                            // The body is closed after the listener returns, so a slow onSuccess
                            // keeps the response open for that time.
                            if (response.body() != null) {
                                response.body().close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            finalProgressDialog.dismiss();
                            callback.onFailed();
                        }
                    }
                }).start();
            } else {
                finalProgressDialog.dismiss();
                callback.onFailed();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 本接口为post请求，body为表单：authCode 和 MD5 后的 payPassword
     *
     * @param url
     * @param callback
     */
    @Override
    public void getHttpInfo4(final String url, final String authorization, final String authCode, final String password, final MvcListener callback, final Activity activity) {
        // Always shows the dialog; there is no type parameter here. The form body carries authCode
        // and the password as hashed by MD5.md5Password.
        final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
        finalProgressDialog.show();

        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().add("authCode", authCode)
                .add("payPassword", MD5.md5Password(password))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", authorization)
                .post(body)
                .build();

        // enqueue runs the call on OkHttp's own threads, so this method returns before the
        // response arrives.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the dialog is closed, but the listener gets neither onSuccess nor
                // onFailed.
                finalProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status reaches onSuccess; a 4xx or 5xx body is passed on the same way
                // as a 200 body.
                String json = response.body().string();
                finalProgressDialog.dismiss();
                callback.onSuccess(json);

            }
        });
    }

    /**
     * Matches getHttpInfo2 in behaviour but without a try block, so an exception while building
     * the dialog or the request propagates to the caller.
     */
    @Override
    public void getHttpInfo5(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String authorization) {
        final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
        if (type == 1) {
            finalProgressDialog.show();
        }

        FormBody.Builder formBody = new FormBody.Builder();
        if (null != authorization) {
            OkHttpUtils
                    .get()
                    .addHeader("Authorization", authorization)
                    .url(url)
                    .params(map)
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            finalProgressDialog.dismiss();
                            callback.onFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("LZ===5", response);
                            finalProgressDialog.dismiss();
                            callback.onSuccess(response);
                        }
                    });
        } else {
            // Without a token no request is sent and the failure is reported straight away.
            finalProgressDialog.dismiss();
            callback.onFailed();
        }
    }

    /*********************参数值URL编码后拼接到URL*****************/
    @Override
    public void getHttpInfo6(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type) {
        // GET whose parameters are URL-encoded into the address by urlparams instead of being
        // passed to OkHttpUtils.params.
        try {
            final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
            if (type == 1) {
                finalProgressDialog.show();
            }

            FormBody.Builder formBody = new FormBody.Builder();
            for (String key : map.keySet()) {
                formBody.add(key, map.get(key));
            }

            String str = urlparams(map, url);
            Log.d("LZ---6-HttpUrl:", str);
            OkHttpUtils
                    .get()//
                    .url(str)
                    .build()//
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            finalProgressDialog.dismiss();
                            callback.onFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("LZ===6", response);
                            finalProgressDialog.dismiss();
                            callback.onSuccess(response);
                        }
                    });
        } catch (Exception e) {
            // Setup errors show a short Toast on the activity instead of calling the listener.
            Toast.makeText(activity, "getHttpInfo6异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Encoded-query GET like getHttpInfo6, plus Authorization and a JSON Content-Type header;
     * authorization is passed to addHeader without a null check.
     */
    @Override
    public void getHttpInfo7(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, String authorization) {
        try {
            final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
            if (type == 1) {
                finalProgressDialog.show();
            }
            String str = urlparams(map, url);
            Log.d("LZ----HttpUrl7:", str);

            OkHttpUtils
                    .get()
                    .url(str)
                    .addHeader("Authorization", authorization)
                    .addHeader("Content-Type","application/json")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            finalProgressDialog.dismiss();
                            callback.onFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("LZ===7", response);

                            finalProgressDialog.dismiss();
                            callback.onSuccess(response);
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * json传参
     * @param map
     * @param url
     * @param callback
     * @param type
     * @param json
     */
    @Override
    public void getHttpInfo8(final Map<String, String> map, final String url, final MvcListener callback, final Activity activity, final int type, final String json) {
        // POSTs the json string without any Authorization header, on a worker thread with the same
        // blocking pattern as getHttpInfo3; the map does not shape the request.
        try {
            final ProgressDialog finalProgressDialog = new ProgressDialog(activity, R.style.Dialog_style);
            if (type == 1) {
                finalProgressDialog.show();
            }

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // 登录参数含凭据，只记录长度
            Log.e("LZ--登录--json:", ":json参数长度:" + (json != null ? json.length() : 0));
            Log.d("LZ--登录--json:", "getHttpInfo8_6url:" + url);

            // The listener is called from this new thread, not from the thread that called
            // getHttpInfo8.
            new Thread(new Runnable() {
                public void run() {
                    RequestBody body = RequestBody.create(JSON, json);
                    Request request = new Request.Builder()
                            .url(url)
                            .addHeader("Content-Type","application/json;charset=UTF-8")
                            .post(body)
                            .build();

                    // Fresh client per call, 5-second read timeout, other timeouts left at
                    // OkHttp's defaults.
                    OkHttpClient okHttpClient = new OkHttpClient
                            .Builder()
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();
                    Call call = okHttpClient.newCall(request);

                    try {
                        // The status code is not checked; any reply whose body can be read goes to
                        // onSuccess.
                        Response response = call.execute();
                        String resJson = response.body().string();
                        finalProgressDialog.dismiss();
                        callback.onSuccess(resJson);
                        Log.d("LZ---getHttpInfo8:", resJson);
                        if (response.body() != null) {
                            response.body().close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        finalProgressDialog.dismiss();
                        callback.onFailed();
                    }
                }
            }).start();

        } catch (Exception e) {
        }

    }


    // 拼接GET请求的URL字符串
    private String appendUrl(String url, Map<String, String> params) {
        // Returns the url unchanged when there are no parameters; values are appended without URL
        // encoding.
        if (params == null || params.isEmpty()) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);
        boolean isFirst = true;
        for (String key : params.keySet()) {
            // Pairs with a null key or null value are skipped, and the separator choice depends
            // only on pairs actually written. For {"a":"1","b":null,"c":"2"} in that order the
            // result is url?a=1&c=2.
            if (key != null && params.get(key) != null) {
                if (isFirst) {
                    isFirst = false;
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append(key);
                sb.append("=");
                sb.append(params.get(key));
            }
        }
        Log.e("LZ----拼接地址", sb.toString());
        return sb.toString();
    }

    // 拼接GET请求的URL字符串，参数值做URL编码
    public String urlparams(Map<String, String> params, String url) {
        // Builds "?k1=v1&k2=v2" from the map and appends it to url; only values are encoded, keys
        // are used as given.
        Collection<String> ketSet = params.keySet();
        Collection<String> values = params.values();
        Iterator<String> iter = ketSet.iterator();
        // Keys and values are read from two separate views walked in step, so pair i relies on
        // both views iterating in the same entry order.
        Iterator<String> viter = values.iterator();
        StringBuffer buffer = new StringBuffer();

        // The "?" is written before the loop, so the result always gains it even when the map is
        // empty, and a url that already has a query gets a second "?".
        buffer.append("?");
        for (int i = 0; i < params.size(); i++) {
            String v = null;
            try {
                // If encoding throws, for example on a null value, v stays null and the pair is
                // written as "key=null".
                v = URLEncoder.encode(viter.next(), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            buffer.append(iter.next() + "=" + v);
            // An "&" goes after every pair except the last; for two entries the loop writes
            // "k1=v1&k2=v2".
            if (i != params.size() - 1) {
                buffer.append("&");
            }

        }
        url += buffer.toString();
        return url;
    }

}
