/*
 * invoke logs a marker, asks RxPermissions for the five listed permissions on the fragment's
 * activity, and passes the outcome to GalleryRequestConsumer along with this lambda itself.
 */
package com.st.tc.ui.fragment.main04

import android.app.Activity
import android.util.Log
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Zero-argument callback that asks for phone state, storage, camera and location permissions in
 * one request.
 */
internal class GalleryRequestLambda(val fragment: MainFourFragment): Function0<Unit>{
    override fun invoke() {
        Log.i("st-->","--see-->")
        // The cast throws if fActivity is not an Activity.
        val fActivity = fragment.fActivity as Activity
        // RxPermissions' request emits one result for the whole set, and that result is true only
        // when all five are granted.
        RxPermissions(fActivity).request(
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        ).subscribe(GalleryRequestConsumer(fActivity, this))
    }
}
