/*
 * Null and any length other than 11 are returned as given, so callers may still get null back.
 */
package com.st.tc.util;

/**
 * 手机号显示
 */
public class IphoneUtil {

    /**
     * 中间四位换成星号，如 13812345678 显示为 138****5678；不是 11 位的原样返回
     */
    public static String iphone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
