/*
 * Starts cls from activity, copying every map entry into the intent as a Serializable extra, with
 * no transition options.
 */
package com.st.library.stExtend

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/**
 * 打开页面：map 里的每一项作为 intent 的 extra 带过去
 */
fun Map<String, Serializable>.intentActivity(activity: Activity, cls: Class<*>) {
    val intent = Intent(activity, cls)
    forEach { (key, value) -> intent.putExtra(key, value) }
    activity.startActivity(intent)
}
