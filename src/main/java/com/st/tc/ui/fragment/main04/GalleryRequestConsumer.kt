/*
 * Receives the result of a runtime permission request. When granted, it opens the PictureSelector
 * image gallery from the owning fragment, with compression and the Glide image engine, and the
 * picked images come back to that fragment under PictureConfig.CHOOSE_REQUEST. When denied, it
 * shows two toasts.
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

internal class GalleryRequestConsumer(
    private val activity: Activity,
    private val owner: GalleryRequestLambda
) : Consumer<Boolean> {

    override fun accept(hasPermission: Boolean) {
        if (hasPermission) {
            // Launching under the fragment's job means the gallery does not open if that job has
            // already been cancelled.
            CoroutineScope(owner.fragment.job).launch {
                //图库
                PictureSelector.create(owner.fragment).openGallery(PictureMimeType.ofImage())
                    .compress(true).minimumCompressSize(250).loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)

            }
        } else {
            val tips = activity.resources.getString(R.string.permissionFailed)
            activity.stShowToast(tips)
            CoroutineScope(owner.fragment.job).launch {
                stShowToast("请开启拍照权限!")
            }
        }
    }
}
