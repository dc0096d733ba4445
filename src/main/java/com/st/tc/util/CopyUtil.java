/*
 * Copies text to the system clipboard and then shows a toast.
 */
package com.st.tc.util;

import android.content.ClipboardManager;
import android.content.Context;

import com.st.tc.util.toast.ToastUtil;

public class CopyUtil {
    //复制
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtil.showTextToas2(context, "已复制");
    }
    //复制
    public static void copyText2(Context context, String text, String toas) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtil.showTextToas2(context, toas);
    }
}
