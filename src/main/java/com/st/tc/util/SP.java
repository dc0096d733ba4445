/*
 * Both methods open the same private preferences file named by NAME, so a key written by
 * putBoolean2SP is read back by getBooleanByKey. apply saves asynchronously and reports no
 * failure.
 */
package com.st.tc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 开关类设置的存取（SharedPreferences）
 */
public class SP {
    private static final String NAME = "sp_config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    //存布尔值
    public static void putBoolean2SP(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    //取布尔值，没有时返回 defValue
    public static boolean getBooleanByKey(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }
}
