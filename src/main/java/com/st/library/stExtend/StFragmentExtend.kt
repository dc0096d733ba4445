/*
 * Starts an activity from the fragment's host with a slide-in-from-right animation, copying each
 * map entry into the intent as a Serializable extra.
 */
package com.st.library.stExtend

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.st.library.R
import java.io.Serializable

/**
 * description 从 Fragment 打开页面
 * @param mClass 目标页面
 * @param mParams 放进 intent 的 extras
 * @param isCloseSelf 打开后关闭宿主页面
 */
fun Fragment.openActivity(mClass: Class<*>, mParams: Map<String, Serializable>? = null, isCloseSelf: Boolean = false) {
    val hostActivity = requireActivity()
    val options = ActivityOptionsCompat.makeCustomAnimation(hostActivity, R.anim.slide_right_in, R.anim.slide_left_out).toBundle()
    val intent = Intent(hostActivity, mClass)
    mParams?.forEach { (key, value) -> intent.putExtra(key, value) }
    hostActivity.startActivity(intent, options)
    if (isCloseSelf) {
        // finish runs after startActivity, so the new page is already launched when the host
        // closes.
        hostActivity.finish()
    }
}
