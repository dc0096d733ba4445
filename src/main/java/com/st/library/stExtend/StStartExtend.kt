package com.st.library.stExtend

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat
import com.st.library.R
import com.st.library.base.StApplication
import java.io.Serializable

/**
 * description 打开页面 T（右滑进入），params 作为 Serializable extras 带过去
 */
inline fun <reified T : Activity> Activity.startAct(params: Map<String, Serializable?>? = null) =
    startActivity(T::class.java, params, ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())

/**
 * description 打开页面 T，同 startAct
 */
inline fun <reified T : Activity> Activity.startActivity() = startAct<T>()
