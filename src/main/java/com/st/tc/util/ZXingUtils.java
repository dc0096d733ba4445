/*
 * Gives the Java screens a QR bitmap by forwarding to the library's stCreateQRCode, with url
 * passed as its first two arguments.
 */
package com.st.tc.util;

import android.graphics.Bitmap;

import com.st.library.stExtend.StImageExtendKt;

/**
 * 二维码生成（Java 页面用），与库里的 stCreateQRCode 同一画法
 */
public class ZXingUtils {
    public static Bitmap createQRImage(String url, int width, int height) {
        return StImageExtendKt.stCreateQRCode(url, url, width, height, 0);
    }
}
