// Stand-in for okhttputils (com.zhy.http.okhttp), written from this app's callers: GET requests
// built with a builder and run on one shared OkHttp 4 client, the callback answered on the main
// thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

public class OkHttpUtils {
    public static GetBuilder get() {
        return new GetBuilder();
    }
}
