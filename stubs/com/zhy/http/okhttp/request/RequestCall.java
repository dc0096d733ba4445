// Stand-in for okhttputils (com.zhy.http.okhttp), written from this app's callers: runs the request
// asynchronously; a failure or a non-2xx answer goes to onError, otherwise the callback's parsed
// body to onResponse, both on the main thread (request id 0).
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Unlike okhttputils, onBefore and onAfter are never called here, a null callback is not
     * replaced by a default one, and the id is always 0 rather than one set on the builder.
     */
    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        IOException e = new IOException("request failed , reponse's code is : " + r.code());
                        MAIN.post(() -> callback.onError(call, e, id));
                        return;
                    }
                    T result = callback.parseNetworkResponse(r, id);
                    MAIN.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(call, e, id));
                }
            }
        });
    }
}
