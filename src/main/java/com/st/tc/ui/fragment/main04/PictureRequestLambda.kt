/*
 * Starts the camera flow as a no-argument function. It requests phone-state, storage, camera and
 * location permissions together through RxPermissions on the fragment's activity, then passes the
 * combined result to a PictureRequestConsumer.
 */
package com.st.tc.ui.fragment.main04

import android.Manifest
import android.util.Log
import com.tbruyelle.rxpermissions2.RxPermissions

class PictureRequestLambda(val fragment: MainFourFragment) : () -> Unit {
    override fun invoke() {
        // 调用相机
        Log.i("st-->", "--see-->")
        val mActivity = fragment.fActivity
        val rxPermission = RxPermissions(mActivity)
        val reqPermissions = ArrayList<String>()
        reqPermissions += Manifest.permission.READ_PHONE_STATE
        reqPermissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        reqPermissions += Manifest.permission.CAMERA
        reqPermissions += Manifest.permission.ACCESS_COARSE_LOCATION
        reqPermissions += Manifest.permission.ACCESS_FINE_LOCATION

        if (reqPermissions.isNotEmpty()) {
            // RxPermissions.request emits one Boolean that is true only when every listed
            // permission is granted, so denying any one of them takes the consumer's denial path.
            rxPermission.request(*(reqPermissions.toTypedArray())).subscribe(
                PictureRequestConsumer(
                    activity = mActivity, owner = this@PictureRequestLambda
                )
            )
        }
    }
}
