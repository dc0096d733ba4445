/*
 * Holds one Gson that writes null fields as explicit nulls, shared by the instance toJson and the
 * static gsonString, so both give identical output.
 */
package com.st.library.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局共用的Gson：请求的转换器和本地存储都用它。
 */
public class GsonUtil {
    public static final GsonUtil instance = new GsonUtil();

    public static GsonUtil getInstance() {
        return instance;
    }

    public final Gson mGson = new GsonBuilder().serializeNulls().create();

    public String toJson(Object src) {
        return mGson.toJson(src);
    }

    public static String gsonString(Object src) {
        return instance.mGson.toJson(src);
    }
}
