/*
 * Handles the result of a permission request for the gallery: when the result is true, it opens a
 * single image picker through PictureSelector, and the choice returns to the fragment under
 * PictureConfig.CHOOSE_REQUEST. When it is false, it shows two toasts. The fragment and its job
 * are reached through outer.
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

internal class MainFourFragment2PopPictureGalleryConsumer(
    private val activity: Activity,
    private val outer: PopPictureLambda,
    other: PopPictureLambda
) : Consumer<Boolean> {
    /**
     * Any refused permission sets granted to false, which leads to the toast branch.
     */
    override fun accept(granted: Boolean) {
        if (granted) {
            //从相册选择
            CoroutineScope(outer.fragment.job).launch {
                // The selector is created from outer.fragment, so the picked image goes back to
                // that fragment, and images under 250 KB are kept uncompressed.
                PictureSelector.create(outer.fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .minimumCompressSize(250)// 小于250kb的图片不压缩
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        } else {
            // The first toast uses the library's permission-failed string, and the second,
            // launched in fragment.job, asks the user to enable camera permission.
            activity.stShowToast(activity.resources.getString(R.string.permissionFailed))
            CoroutineScope(outer.fragment.job).launch {
                stShowToast("请开启拍照权限!")
            }
        }
    }
}
