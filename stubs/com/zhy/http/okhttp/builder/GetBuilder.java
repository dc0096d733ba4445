// Stand-in for okhttputils (com.zhy.http.okhttp), written from this app's callers: the url,
// headers and query parameters (appended to the url, encoded) of a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {
    private String url;
    private Map<String, String> params;
    private final Request.Builder builder = new Request.Builder();

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder addHeader(String key, String val) {
        builder.addHeader(key, val);
        return this;
    }

    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestCall build() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("url can not be null or invalid: " + url);
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new RequestCall(builder.url(urlBuilder.build()).get().build());
    }
}
