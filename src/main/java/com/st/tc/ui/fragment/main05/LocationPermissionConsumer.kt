/*
 * Reacts to a location-permission result: when it is granted, it runs fragment.initLocation in a
 * coroutine; otherwise it shows two toasts about the refusal.
 */
package com.st.tc.ui.fragment.main05

import android.app.Activity

import com.st.library.R
import com.st.library.stExtend.stShowToast

import io.reactivex.functions.Consumer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationPermissionConsumer<T>(val activity: Activity, val fragment: MainFiveFragment, val f:MainFiveFragment):Consumer<Boolean> {
    override fun accept(isPermission: Boolean) {
        if (isPermission) {
            // The scope holds only fragment.job, so cancelling that job cancels this launch, and
            // with no dispatcher the coroutine runs on Dispatchers.Default.
            CoroutineScope(fragment.job).launch {
                fragment.initLocation()
            }
        } else {
            activity.stShowToast(activity.resources.getString(R.string.permissionFailed))
            fragment.stShowToast("拒绝定位开启权限无法使用该功能!")
        }
    }
}
