package com.st.tc.util.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the Java screens and helpers.
 */
public class ToastUtil {

    /**
     * Shows text as a short toast.
     */
    public static void showTextToas2(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
