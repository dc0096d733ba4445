/*
 * Activity and Fragment extensions for system bars, the soft keyboard, foreground checks, starting
 * activities with Serializable extras, and runtime permission requests. The Fragment form of
 * startActivity forwards to the Activity form through requireActivity. stRequestPermission reports
 * a single combined result for the whole permission list.
 */
package com.st.library.stExtend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable

/**
 * description 状态栏设置
 * @param statusBarColor 状态栏颜色
 * @param navigationBarColor 导航栏颜色，0 不改
 * @param isFullScreen 全屏（隐藏状态栏）
 * @param isHideNavigation 隐藏导航栏
 * @param isFitsSystemWindows 内容让出状态栏的位置
 * @param isDarkFont 状态栏用深色字
 */
fun Activity.stStatusBarInit(
    statusBarColor: Int,
    navigationBarColor: Int = 0,
    isFullScreen: Boolean = false,
    isHideNavigation: Boolean = false,
    isFitsSystemWindows: Boolean = false,
    isDarkFont: Boolean = false
) {
    // This flag is needed for the window to draw statusBarColor and navigationBarColor.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // statusBarColor is a color resource id, resolved to a color through ContextCompat.
    window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    if (navigationBarColor != 0) {
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)
    }
    // With false the content draws behind the system bars; with true the system keeps it clear of
    // them.
    WindowCompat.setDecorFitsSystemWindows(window, isFitsSystemWindows)
    // Also sets the flag on the layout's root view, the first child of android.R.id.content; if no
    // layout has been set yet, the safe call skips it.
    findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.fitsSystemWindows = isFitsSystemWindows
    WindowInsetsControllerCompat(window, window.decorView).run {
        isAppearanceLightStatusBars = isDarkFont
        if (isFullScreen) hide(WindowInsetsCompat.Type.statusBars())
        if (isHideNavigation) hide(WindowInsetsCompat.Type.navigationBars())
    }
}

/**
 * description 显示或收起软键盘
 */
fun Activity.stKeyboard(isShow: Boolean) {
    // Falls back to the decor view when nothing has focus, so the hide path still has a window
    // token.
    val view: View = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (isShow) {
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * description 页面是否在前台
 */
fun LifecycleOwner.isForeground(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

/**
 * description 打开页面，params 放进 intent 的 extras（null 值不放），options 是转场动画等选项
 */
fun Activity.startActivity(cls: Class<*>, params: Map<String, Serializable?>? = null, options: Bundle? = null) {
    val intent = Intent(this, cls)
    // Null values are skipped, so such a key is absent from the extras rather than stored as null.
    params?.forEach { (key, value) -> if (value != null) intent.putExtra(key, value) }
    startActivity(intent, options)
}

/**
 * description 从Fragment打开页面，同 Activity.startActivity
 */
fun Fragment.startActivity(cls: Class<*>, params: Map<String, Serializable?>? = null, options: Bundle? = null) {
    requireActivity().startActivity(cls, params, options)
}

/**
 * description 申请权限：全部允许时执行 granted，否则提示权限获取失败
 */
fun Activity.stRequestPermission(permissionList: ArrayList<String>, granted: () -> Unit) {
    // request emits a single boolean that is true only when every listed permission is granted.
    com.tbruyelle.rxpermissions2.RxPermissions(this).request(*permissionList.toTypedArray()).subscribe { isGranted ->
        if (isGranted) granted() else stShowToast(getString(com.st.library.R.string.permissionFailed))
    }
}
