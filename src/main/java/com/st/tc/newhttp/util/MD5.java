/*
 * Hashes a password by delegating to HashUtil.getMD5String and returning its string.
 */
package com.st.tc.newhttp.util;

import com.st.tc.util.HashUtil;

/**
 * 支付密码提交前的 MD5
 */
public class MD5 {
    public static String md5Password(String password) {
        return HashUtil.getMD5String(password);
    }
}
