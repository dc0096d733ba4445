/*
 * Serializable APK version and package data that starts out as zero or empty.
 */
package com.st.library.stEntity

import java.io.Serializable

class StApkInfo : Serializable {
    var versionCode: Int = 0
    var versionName: String = ""
    var apkName: String = ""
    var packageName: String = ""
}
