/*
 * Extension helpers that route app-wide Android services through the shared mApplicationContext
 * rather than a caller's context: key-value storage, toasts, the activity stack, network state,
 * screen metrics, resources, clipboard, package queries and hashing. The storage pair works as a
 * round trip, picking one of two MMKV stores by isClean. stSetShared writes one of five primitive
 * types, and stGetShared reads them back with type defaults or parses other types from JSON. The
 * top-level lastClickTime and viewId are shared by stIsMultiClick across every View.
 */
package com.st.library.stExtend

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.st.library.R
import com.st.library.base.StApplication.Companion.mApplicationContext
import com.st.library.base.StConfig
import com.st.library.stDialog.StSureDialog
import com.st.library.stEntity.StApkInfo
import com.st.library.util.ActivityManagerUtil
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.tencent.mmkv.MMKV
import java.security.MessageDigest

/**---任意类型扩展函数---**/
/**
 * description 通过mmkv存储数据
 */
fun Any?.stSetShared(key: String, isClean: Boolean = true) {
    // A null receiver writes nothing, and values of any type other than the five below (for
    // example Double or a data object) are silently ignored because the when has no else branch.
    if (this == null) {
        return
    }
    // isClean true selects stMMKV_C, the store wiped by stCleanShared; false selects stMMKV, which
    // stCleanShared leaves alone.
    val mStMMKV = if (isClean) {
        stMMKV_C
    } else {
        stMMKV
    }
    when (this) {
        is String -> mStMMKV.putString(key, this)
        is Int -> mStMMKV.putInt(key, this)
        is Float -> mStMMKV.putFloat(key, this)
        is Long -> mStMMKV.putLong(key, this)
        is Boolean -> mStMMKV.putBoolean(key, this)
    }
}

/**
 * description 获取存储的数据
 */
inline fun <reified T> Any.stGetShared(key: String, isClean: Boolean = true): T {
    val mStMMKV = if (isClean) {
        stMMKV_C
    } else {
        stMMKV
    }
    // A missing key yields the type default ("" / 0 / 0f / 0L / false), so absence cannot be told
    // apart from a stored default.
    return when (T::class) {
        String::class -> mStMMKV.getString(key, "")
        Int::class -> mStMMKV.getInt(key, 0)
        Float::class -> mStMMKV.getFloat(key, 0f)
        Long::class -> mStMMKV.getLong(key, 0L)
        Boolean::class -> mStMMKV.getBoolean(key, false)
        else -> {
            (mStMMKV.getString(key, "") as String)
                .run {
                    // Non-primitive types are parsed only when the stored string starts with "{";
                    // a missing key or a stored "[1,2]" gives null, and the fallback newInstance()
                    // then needs T to have a public no-arg constructor or it throws.
                    if (isEmpty() || !startsWith("{")) {
                        null
                    } else {
                        GsonUtil.getInstance().mGson.fromJson(this, T::class.java)
                    }
                } ?: T::class.java.newInstance()

        }
    } as T
}

/**
 * description 清除所有的key
 */
fun Any.stCleanShared() {
    // Only the isClean = true store is cleared; data written with isClean = false survives.
    stMMKV_C.clear()
}

/**
 * Global rather than per-view: it holds the time of the last accepted click on whichever view id
 * is stored in viewId.
 */
var lastClickTime: Long = 0
var viewId: Int = 0

/**
 * description 自定义吐司
 */
fun Any.stShowToast(
    msg: CharSequence,
    gravity: Int = Gravity.BOTTOM,
    @DrawableRes background: Int = StConfig.getInstance().toastBg,
    @LayoutRes layoutId: Int = StConfig.getInstance().toastLayoutId
) {
    // The inflated layout must contain a LinearLayout with id toastLinear and a TextView with id
    // toast_text, because both are looked up and modified unconditionally.
    val toast = Toast(mApplicationContext)
    LayoutInflater.from(mApplicationContext)
        .inflate(layoutId, null)
        .run {
            this.findViewById<LinearLayout>(R.id.toastLinear)
                .run {
                    this.background = ContextCompat.getDrawable(mApplicationContext, background)
                }
            this.findViewById<TextView>(R.id.toast_text).text = msg
            toast.apply {
                duration = Toast.LENGTH_SHORT
                // The vertical offset comes from dimen x80 converted to whole pixels, so with the
                // default Gravity.BOTTOM the toast sits that far above the bottom edge.
                setGravity(gravity, 0, this@stShowToast.stGetDimensValue(R.dimen.x80))
                // this@run is the inflated root view, not the toast, so the whole custom layout
                // becomes the toast content.
                view = this@run
            }
        }
        .run {
            // Shown only after duration, gravity and view are set in the preceding block.
            toast.show()
        }
}

/**
 * description 添加activity
 */
fun Activity.stAddActivity() {
    ActivityManagerUtil.getInstance().addActivity(this)
}

/**
 * description 清除activity
 * 除去当前的activity
 */
fun Any.stRemoveActivity(activityName: String) {
    ActivityManagerUtil.getInstance().clearOther(activityName)
}

/**
 * description 清除所有的activity
 */
fun Any.stCleanAllActivity() {
    ActivityManagerUtil.getInstance().clearAll()
}

/**
 * description 获得唯一识别码
 */
fun Any.stGetPhoneOnlyNum(): String {
    // The ANDROID_ID is concatenated with Build.SERIAL and hashed, so the result is always a
    // 32-character lowercase hex string regardless of the raw ID length.
    return (Settings.System.getString(mApplicationContext.contentResolver, Settings.Secure.ANDROID_ID) + Build.SERIAL).stString2Md5()
}

/**
 * description 带网络状态连接验证
 */
fun Any.stNetWorkIsConnect(): Boolean {
    val connectivity =
        mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivity.run {
        val info: NetworkInfo? = activeNetworkInfo
        // True needs all three: an active network exists, it reports connected, and its state is
        // CONNECTED; no active network returns false.
        if (info != null && info.isConnected) {
            if (info.state == NetworkInfo.State.CONNECTED) { // 当前所连接的网络可用
                return true
            }
        }
    }
    return false
}

/**
 * description wifi状态验证
 */
fun Any.stNetWorkIsWifi(): Boolean {
    val connectivity =
        mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivity.run {
        val info: NetworkInfo? = activeNetworkInfo
        // Only a connected Wi-Fi network counts; a connected mobile network returns false here.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}

/**
 * description mobile状态验证
 */
fun Any.stNetWorkIsMobile(): Boolean {
    val connectivity =
        mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivity.run {
        val info: NetworkInfo? = activeNetworkInfo
        // Mirrors the Wi-Fi check but accepts only TYPE_MOBILE.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
    }
}

/**
 * description 获取状态栏高度
 */
fun Any.stStatusBarHeight(): IntArray {
    //获取status_bar_height资源的ID
    var statusBarHeight = -1
    // Result is [statusBarPx, navBarPx]; -1 means not determined, and the nav value stays -1 when
    // the config flag is missing or false, and becomes 0 when a nav bar is shown but its height
    // resource is missing.
    var instance = -1
    mApplicationContext.resources.run {
        try {
            // Reads the internal R.dimen class by reflection to get the resource id; any failure
            // is printed and leaves statusBarHeight at -1.
            val c: Class<*> = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            // The field holds a resource id, which getDimensionPixelSize turns into pixels.
            val x = field[obj].toString().toInt()
            statusBarHeight = getDimensionPixelSize(x)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //获取NavigationBar的高度
        //资源ID
        val resourceId = getIdentifier("config_showNavigationBar", "bool", "android")
        if (resourceId > 0) {
            val hasNavBar = getBoolean(resourceId)
            if (hasNavBar) {
                val h = getIdentifier("navigation_bar_height", "dimen", "android")
                instance = if (h > 0) {
                    getDimensionPixelSize(h)
                } else {
                    0
                }
            }
        }
    }
    return intArrayOf(statusBarHeight, instance)
}

/**
 * description 判断通知栏是否开启
 */
fun Any.stNotifyEnabled(
    activity: AppCompatActivity? = null,
    messageTx: String = "${mApplicationContext.resources.getString(R.string.notifyMark)}"
): Boolean {
    // uid and package name are captured up front for the settings intent built in the dialog
    // callback.
    val infor = mApplicationContext.applicationInfo
    val appname = mApplicationContext.applicationContext.packageName
    val uid = infor.uid
    // 应用通知是否开启
    val isOpened = NotificationManagerCompat.from(mApplicationContext).areNotificationsEnabled()

    if (isOpened) {
        return true
    }
    // With an activity a confirm dialog is shown; without one only a toast appears and no settings
    // screen is offered.
    if (activity != null) {
        StSureDialog(
            messageTx = messageTx
        ).apply {
            sureClick = {
                Intent().apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // From Android O the package goes in an extra; older versions pass a package
                    // Uri plus the uid extra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", appname)
                    } else {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        data = Uri.fromParts("package", appname, null)
                        putExtra("app_uid", uid)
                    }
                    activity.startActivity(this)
                }
            }
        }.show(activity.supportFragmentManager, "notification")
    } else {
        stShowToast(mApplicationContext.resources.getString(R.string.notifyMark2))
    }

    // Returns false whenever notifications are off, even if the user then enables them from
    // settings.
    return false
}

/**
 * description 获取屏幕尺寸
 */
fun Any.stGetPhoneSize(): IntArray {
    mApplicationContext.resources.run {
        displayMetrics.run {
            // Logs the size on every call.
            StLogUtils.log("width--->$widthPixels,height--->$heightPixels")
            return intArrayOf(widthPixels, heightPixels)
        }
    }
}

/**
 * description 快速点击响应（时间间隔）
 * @param  spanTime 响应的间隔毫秒
 */
fun View.stIsMultiClick(spanTime: Long = StConfig.getInstance().clickDelayTime): Boolean {
    // Example with spanTime 500: view A at 1000 ms gives false; A at 1300 gives true (300 ≤ 500)
    // and keeps lastClickTime; A at 1600 gives false (600 > 500). Clicking another id always
    // resets and returns false.
    val currentTime = System.currentTimeMillis()
    return if (viewId != this.id) {
        viewId = this.id
        lastClickTime = currentTime
        false
    } else if (currentTime - lastClickTime > spanTime) {
        lastClickTime = currentTime
        false
    } else {
        true
    }
}

/**
 * description 获取资源文件尺寸
 */
fun Any.stGetDimensValue(@DimenRes dimensionId: Int): Int {
    // getDimension returns pixels as a float; toInt truncates, so 80.7 becomes 80.
    return mApplicationContext.resources.getDimension(dimensionId).toInt()
}

/**
 * description 获取屏幕宽高
 * @return 宽和高
 */
fun Any.stGetScreenSize(): IntArray {
    val wm = mApplicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(metrics)
    return intArrayOf(metrics.widthPixels, metrics.heightPixels)
}

/**
 * description 获取软件信息
 */
fun Any.stGetApkInfo(): StApkInfo {
    val mPackageInfo =
        mApplicationContext.packageManager.getPackageInfo(
            mApplicationContext.packageName,
            0
        )
    val info = StApkInfo()
    info.apply {
        // Requires the app label to be a string resource; getString fails if labelRes is 0.
        apkName =
            mApplicationContext.resources.getString(mPackageInfo.applicationInfo.labelRes)
        packageName = mApplicationContext.packageName
        versionCode = mPackageInfo.versionCode
        versionName = mPackageInfo.versionName
    }
    return info
}

/**
 * description 获取字符串资源
 */
fun Any.stGetResString(@StringRes resId: Int): String {
    return mApplicationContext.resources.getString(resId)
}

/**
 * description 获取图片资源
 */
fun Any.stGetResDrawable(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(mApplicationContext, resId)
}

/**
 * description 获取颜色资源
 */
fun Any.stGetResColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(mApplicationContext, resId)
}

/**
 * description 复制文字到剪贴板
 */
fun TextView.stCopyTx2Clipboard(label: CharSequence = "st_label") {
    this.apply {
        // Makes the text selectable as a side effect, then copies the full text as a plain-text
        // clip under label.
        setTextIsSelectable(true)
        val cmb = stClipboardManager
        //创建ClipData对象
        val clipData = ClipData.newPlainText(label, text.toString())
        cmb.setPrimaryClip(clipData)
    }
}

/**
 * description 获取剪贴板文字
 */
fun Any.stGetClipboardTx(): String {
    val cmb = stClipboardManager
    val clipData = cmb.primaryClip
    if (clipData != null) {
        // Returns the literal string "null" when there is no clip, so callers must compare against
        // that text rather than a null value.
        if (clipData.getItemAt(0) == null) {
            return "null"
        }
        val item = clipData.getItemAt(0)
        return item.text.toString()
    }
    return "null"
}

/**
 * 是否安装了app
 * @param packageName 包名
 * @return true 安装，false 未安装
 */
fun stIsInstallApp(packageName: String): Boolean {
    // Collects every installed package name and checks for an exact, case-sensitive match.
    val packageInfoList = ArrayList<String>()
    val packageManager = mApplicationContext.packageManager
    packageManager?.run {
        // 获取所有安装包的信息集合
        val pInfoList = getInstalledPackages(0)
        pInfoList.forEach {
            packageInfoList.add(it.packageName)
        }
    }

    return packageInfoList.contains(packageName)
}

/**
 * description 获取资源文件id
 */
fun Any.getResourceId(context: Context, name: String, type: String): Int {
    // Looks up in the given context's package; getIdentifier returns 0 when nothing matches.
    return context.resources.getIdentifier(name, type, "${context.packageName}")
}

/**
 * description 退出登录时清空的存储，同 stMMKV_C
 */
fun Any.getStMMKV_C(): MMKV = stMMKV_C

/**
 * description dp转px
 */
fun Context.stDip2px(dpValue: Float): Int {
    // Adding 0.5 rounds positive results to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * description 字符串的32位小写MD5
 */
fun String.stString2Md5(): String {
    // Each of the 16 digest bytes becomes two lowercase hex digits, negative bytes included,
    // giving 32 characters.
    val digest = MessageDigest.getInstance("MD5").digest(toByteArray())
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * description 转成json字符串
 */
fun Any?.st2Json(): String = GsonUtil.getInstance().mGson.toJson(this)
