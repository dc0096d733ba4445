/*
 * Static helpers that report the app's version name through PackageManager and the phone model and
 * OS release from Build. None of them keeps state.
 */
package com.st.tc.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 系统信息：应用版本名、手机型号、系统版本
 */
public class SystemUtil {

    /**
     * 应用的版本名；context 为空或读不到时返回空串
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        // The lookup uses the app's own package name with flags 0. A missing package and a null
        // versionName both fall back to the empty string, so this method never returns null.
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
