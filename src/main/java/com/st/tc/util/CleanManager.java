/*
 * getAppVersionCode asks the PackageManager for this app's own package and returns versionCode as
 * text. The flags value 0 requests no extra package details.
 */
package com.st.tc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * App version for the request headers (x-version-header / appVersion).
 */
public class CleanManager {

    /**
     * The installed versionCode as text; an empty string when the package cannot be read.
     */
    public static String getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The int is converted directly, so 42 becomes "42".
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
