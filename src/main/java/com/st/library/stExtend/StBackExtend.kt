package com.st.library.stExtend

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat

/**
 * description 打开页面 toCls，enterAnim/exitAnim 为转场动画
 */
fun Activity.back(toCls: Class<*>, enterAnim: Int, exitAnim: Int) =
    startActivity(toCls, null, ActivityOptionsCompat.makeCustomAnimation(this, enterAnim, exitAnim).toBundle())
