/*
 * Shows a loading dialog while a share is starting and hides it once the share returns a result,
 * fails or is cancelled, reusing one dialog built from the given context.
 */
package com.st.tc.lisetener

import android.content.Context
import com.st.library.stDialog.StLoadingDialog
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class MyUMShareListener(var context: Context) : UMShareListener {
    private val dialogProgress: StLoadingDialog = StLoadingDialog(context)

    override fun onStart(shareMedia: SHARE_MEDIA?) {
        // Only WEIXIN_CIRCLE and QQ show the dialog; other targets share without one.
        when (shareMedia) {
            SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ -> {
                dialogProgress.show()
            }
            else -> {
            }
        }
    }

    override fun onResult(shareMedia: SHARE_MEDIA?) {
        dialogProgress.dismiss()
    }

    override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
        dialogProgress.dismiss()
    }

    override fun onCancel(shareMedia: SHARE_MEDIA?) {
        dialogProgress.dismiss()
    }
}
