/*
 * Converts JSON into objects of a given class through one Gson instance that every call reuses.
 */
package com.st.tc.newhttp.util;

import com.google.gson.Gson;

/**
 * json 和对象互转
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * json 转成 cls 的对象
     */
    public static <T> T jsonTobean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
