/*
 * Handles the granted-or-denied result of the permission request that PictureRequestLambda starts.
 * On grant, it opens the PictureSelector camera for images, with compression and the Glide image
 * engine, and returns the capture to the owning fragment under PictureConfig.REQUEST_CAMERA. On
 * denial, it shows a resource-string toast and then a second toast.
 */
package com.st.tc.ui.fragment.main04

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.st.library.R
import com.st.library.stExtend.stShowToast
import com.st.library.util.GlideEngine
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PictureRequestConsumer(
    private val activity: Activity,
    private val owner: PictureRequestLambda
) : Consumer<Boolean> {

    override fun accept(hasPermission: Boolean) {
        if (hasPermission) {
            CoroutineScope(owner.fragment.job).launch {
                PictureSelector.create(owner.fragment).openCamera(PictureMimeType.ofImage())
                    .compress(true).minimumCompressSize(250).loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.REQUEST_CAMERA)
            }

        } else {
            val tips = activity.resources.getString(R.string.permissionFailed)
            activity.stShowToast(tips)
            // The second toast runs in a coroutine under the fragment's job, so it is skipped if
            // that job is already cancelled.
            CoroutineScope(owner.fragment.job).launch {
                stShowToast("请开启拍照权限!")
            }
        }
    }
}
