/*
 * Issues GET requests through OkHttpUtils and hands the outcome to an MvcListener: onSuccess
 * receives the raw response body, and onFailed is called after an error toast. getHttpInfo sends
 * only the device and version headers. getHttpInfo2 also sends the stored token as Authorization
 * and passes the params map to the request builder. getHttpInfo3 builds the query string itself
 * with urlparams. Every failure overwrites the shared errStr field. Some paths end without any
 * listener callback, so callers cannot rely on one always arriving.
 */
package com.st.tc.http.api;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.st.tc.newhttp.controller.MvcListener;
import com.st.tc.util.CleanManager;
import com.st.tc.util.JsonUtil;
import com.st.tc.util.ShareUtil;
import com.st.tc.util.toast.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MvcModelImp implements MvcModel {
    private String TAG = "LZ>>>MvcModelImp";
    private String errStr;


    private Activity mActivity;
    private Handler okHttpHandler;
    private MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private OkHttpClient mOkHttpClient;


    /**
     * Created in a field initializer without a Looper argument, so this object must be constructed
     * on a thread that has a Looper. Message 1 does nothing, and returning false lets
     * Handler.handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    break;
            }
            return false;
        }
    });


    /**
     * The request goes to url exactly as given, so any query must already be part of it.
     */
    @Override
    public void getHttpInfo(Map<String, String> params, String url, MvcListener mvcListener, Activity activity, int methodType) {
        try {
            // Exceptions thrown while building or enqueuing are caught and dropped, and in that
            // case neither listener method is called.
            OkHttpUtils.get()
                    .url(url)
                    .addHeader("x-device-header", "1")
                    .addHeader("x-version-header", CleanManager.getAppVersionCode(activity))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            errStr = e.toString();
                            // A case-sensitive substring test on the exception text picks the
                            // message. Text containing lowercase timeout gets the timeout toast;
                            // anything else gets the generic failure toast.
                            if (e.toString().contains("timeout")) {
                                Toast.makeText(activity, "请求超时", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "获取数据失败", Toast.LENGTH_SHORT).show();
                            }
                            mvcListener.onFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("LZ===", response);
                            mvcListener.onSuccess(response);
                        }
                    });
        } catch (Exception e) {

        }
    }

    @Override
    public void getHttpInfo2(Map<String, String> params, String url, final MvcListener mvcListener, final Activity activity, int methodType) {
        String access_token = ShareUtil.INSTANCE.getString("token", activity);
        try {
            FormBody.Builder builder = new FormBody.Builder();
            // A null params map throws here and lands in the catch, which shows a toast and skips
            // the listener.
            for (String newKey : params.keySet()) {
                builder.add(newKey, params.get(newKey));
            }
            Log.d("LZ>>>>HttpUrl7:", url);
            // With no stored token, no request is made and no callback fires, so callers get
            // neither onSuccess nor onFailed.
            if (access_token != null) {
                OkHttpUtils.get()
                        .url(url)
                        .addHeader("Authorization", access_token)
                        .addHeader("x-device-header", "1")
                        .addHeader("x-version-header", CleanManager.getAppVersionCode(activity))
                        .params(params)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.d("LZ>>>>2异常：:", e.toString());
                                errStr = e.toString();
                                if (e.toString().contains("timeout")) {
                                    ToastUtil.showTextToas2(activity, "请求超时");
                                } else {
                                    ToastUtil.showTextToas2(activity, "获取数据失败" + e.toString());
                                }
                                mvcListener.onFailed();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("LZ===2", response);
                                // Responses that JsonUtil flags as needing login get a login toast
                                // instead of onSuccess, and onFailed is not called either.
                                if (JsonUtil.getIntents().IsLogin(response)) {
                                    ToastUtil.showTextToas2(activity, "请登录");
                                } else {
                                    mvcListener.onSuccess(response);
                                }

                            }
                        });
            }
        } catch (Exception e) {
            ToastUtil.showTextToas2(activity, "请求异常");
        }
    }

    @Override
    public void getHttpInfo3(Map<String, String> params, String url, MvcListener mvcListener, Activity activity, int methodType) {
        try {
            String access_token = ShareUtil.INSTANCE.getString("token", activity);

            // Params are folded into the URL here with urlparams, so values arrive UTF-8
            // URL-encoded and keys arrive as given.
            String httpUrl = urlparams(params, url);
            Log.d("LZ>>>>HttpUrl7:", httpUrl);
            OkHttpUtils.get()
                    .url(httpUrl)
                    .addHeader("Authorization", access_token)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("x-version-header", CleanManager.getAppVersionCode(activity))
                    .addHeader("x-device-header", "1")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            errStr = e.toString();
                            Log.d("LZ>>>yichang:", errStr);
                            if (e.toString().contains("timeout")) {
                                ToastUtil.showTextToas2(activity, "请求超时");
                            } else {
                                ToastUtil.showTextToas2(activity, "获取数据失败" + e.toString());
                            }
                            mvcListener.onFailed();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            mvcListener.onSuccess(response);
                        }
                    });
        } catch (Exception e) {
            // Covers failures from urlparams, such as a null params map, and from building the
            // request. The listener is not called.
            ToastUtil.showTextToas2(activity, "请求异常");
        }

    }


    /**
     * get 方式组装 url2
     * http://192.168.1.100:80/api/v1/?flower_id=3&user_id=3
     *
     * @param params
     * @param httpUrl
     * @return
     */
    public String urlparams(Map<String, String> params, String httpUrl) {
        String url = null;
        // Keys and values are walked with two separate iterators over the same map, relying on
        // keySet and values yielding entries in matching order while the map is unchanged.
        Iterator<String> iterator1 = params.keySet().iterator();
        Iterator<String> iterator2 = params.values().iterator();
        StringBuffer sb = new StringBuffer();
        // The ? is always appended, so httpUrl must carry no query of its own. An empty map gives
        // httpUrl followed by a bare ?.
        sb.append("?");
        for (int i = 0; i < params.size(); i++) {
            String key = iterator1.next();
            String value = null;
            try {
                // Only values are encoded, and spaces become +. For example, user_id "3" then q "a
                // b" gives ?user_id=3&q=a+b. If encoding throws, value stays null and the text
                // null is appended.
                value = URLEncoder.encode(iterator2.next(), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            sb.append(key + "=" + value);
            // The separator goes only between pairs, so the last pair has no trailing &.
            if (i != params.size() - 1) {
                sb.append("&");
            }
        }
        url = httpUrl + sb.toString();
        return url;
    }

    /**
     * Returns a fresh builder carrying device model, OS release and app version headers. The
     * caller still has to set a url before calling build.
     */
    private Request.Builder addHeaders(Activity activity) {
        Request.Builder builder = new Request.Builder()
                .addHeader("phoneModel", Build.MODEL)
                .addHeader("systemVersion", Build.VERSION.RELEASE)
                .addHeader("appVersion", CleanManager.getAppVersionCode(activity));
        return builder;
    }

    /**
     * Posts with zero delay, so the message is handled on a later turn of mHandler's looper, never
     * inside this call.
     */
    private void sendMsg(int flag) {
        Message msg = new Message();
        msg.what = flag;
        mHandler.sendMessageDelayed(msg, 0);
    }


}
