/*
 * Reports whether the device's API level is at least 21, 24, 28 or 29, the first levels of Android
 * L, N, P and Q.
 */
package com.st.tc.util

object VersionUtils {
    fun isAndroidL(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= 21
    }

    fun isAndroidN(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= 24
    }

    fun isAndroidP(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= 28
    }

    fun isAndroidQ(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= 29
    }
}
