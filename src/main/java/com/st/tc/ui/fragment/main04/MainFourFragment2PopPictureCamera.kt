/*
 * Asks for five runtime permissions through RxPermissions and, if all are granted, opens the
 * camera with PictureSelector. The request is made on the fragment, so the photo comes back to it
 * under PictureConfig.REQUEST_CAMERA. If any permission is refused, two toasts are shown. Both
 * paths launch on a scope built from fragment.job, so cancelling that job also cancels any launch
 * that has not yet run.
 */
package com.st.tc.ui.fragment.main04

import android.Manifest
import android.app.Activity
import android.util.Log
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.st.library.R
import com.st.library.stExtend.stShowToast
import com.st.library.util.GlideEngine
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//申请权限后打开相机拍照
internal class MainFourFragment2PopPictureCamera(
    private val fragment: MainFourFragment2
) : () -> Unit {
    override fun invoke() {
        Log.i("st-->", "--see-->")
        var permissions = arrayListOf<String>()
        // The cast throws if fActivity is null or is not an Activity, and this happens before any
        // permission is requested.
        val activity = fragment.fActivity as Activity
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissions.isNotEmpty()) {
            // RxPermissions request emits a single true only when every listed permission is
            // granted. If even one is refused, the lambda receives false.
            RxPermissions(activity).request(*permissions.toTypedArray()).subscribe { granted ->
                if (granted) {
                    //选择拍照
                    CoroutineScope(fragment.job).launch {
                        // Creating the selector from the fragment, not the activity, sends the
                        // result to the fragment. Images under 250 KB are stored without
                        // compression.
                        PictureSelector.create(fragment)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .minimumCompressSize(250)// 小于250kb的图片不压缩
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                } else {
                    // A refusal shows the library's permission-failed string first, then a second
                    // toast asking the user to enable camera permission.
                    activity.stShowToast(activity.resources.getString(R.string.permissionFailed))
                    CoroutineScope(fragment.job).launch {
                        stShowToast("请开启拍照权限!")
                    }
                }
            }
        }
    }
}
