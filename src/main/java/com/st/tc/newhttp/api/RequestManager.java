/*
 * Sends JSON POST requests through one shared OkHttpClient and hands the outcome to an MvcListener
 * on the main thread. getInstance builds the single instance lazily, using double-checked locking
 * over the volatile field. sendRequestWithOkHttpToken enqueues the call, so OkHttp runs it on its
 * own worker thread. Both callbacks then post through mainHandler, so onFailed and onSuccess run
 * on the main thread where views may be touched.
 */
package com.st.tc.newhttp.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.st.tc.newhttp.controller.MvcListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 直接用 OkHttp 发 json 请求（不走 Retrofit）：结果在主线程交给 MvcListener
 */
public class RequestManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static volatile RequestManager instance;
    /**
     * One client serves every request, so connections and threads are shared.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RequestManager() {
    }

    public static RequestManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * POST json 到 url，Authorization 头带 token（为空不带）；成功时回调响应体，失败时 onFailed
     */
    public void sendRequestWithOkHttpToken(String url, String json, final MvcListener listener, Context context, String token) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json));
        // Only a null token leaves out the header.
        if (token != null) {
            builder.addHeader("Authorization", token);
        }
        okHttpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::onFailed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on the worker thread before the response is closed.
                // Every HTTP status, including error codes, reaches onSuccess with that body.
                final String body = response.body() != null ? response.body().string() : "";
                response.close();
                mainHandler.post(() -> listener.onSuccess(body));
            }
        });
    }
}
