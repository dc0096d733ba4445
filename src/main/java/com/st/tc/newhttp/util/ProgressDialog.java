/*
 * Subclasses the platform ProgressDialog only to expose its constructor that takes a context and a
 * theme in this package.
 */
package com.st.tc.newhttp.util;

import android.content.Context;

/**
 * 请求进行中显示的加载框（newhttp 的请求用）：系统的 ProgressDialog，样式由调用方给出
 */
public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
