/*
 * Runs as a no-argument callback that logs, takes the fragment's activity and requests
 * phone-state, storage, camera and both location permissions through RxPermissions. It passes the
 * request result to MainFourFragment2PopPictureGalleryConsumer, handing over the activity and this
 * callback twice.
 */
package com.st.tc.ui.fragment.main04

import android.Manifest
import android.app.Activity
import android.util.Log

import com.tbruyelle.rxpermissions2.RxPermissions

class PopPictureLambda(val fragment: MainFourFragment2) : () -> Unit {
    override fun invoke() {
        Log.i("st-->","--see-->")
        // The cast throws ClassCastException when fActivity is not an Activity, before any
        // permission is requested.
        val fActivity = fragment.fActivity as Activity
        val arrayListOf = arrayListOf<String>(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (!arrayListOf.isEmpty()){
            // All five permissions are asked for in one request; the result opens the gallery.
            RxPermissions(fActivity)
                .request(*arrayListOf.toTypedArray())
                .subscribe(MainFourFragment2PopPictureGalleryConsumer(fActivity, this, this))
        }
    }

}
