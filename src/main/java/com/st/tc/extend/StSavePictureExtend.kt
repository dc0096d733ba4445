/*
 * Saves a snapshot of a view to the gallery. The MStatusDialog extension shows a saving message,
 * captures the view as a bitmap and hands it to a GalleryDownloadThread that runs on a new thread.
 * The worker reports back through GalleryDownLoadCallBack, and each result is posted to the UI
 * thread before the caller's onSuccess or onFail runs.
 */
package com.st.tc.extend

import android.app.Activity
import android.content.Context
import android.view.View
import com.maning.mndialoglibrary.MStatusDialog
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.util.ViewShotUtil
import com.st.tc.view.writePhoto.GalleryDownLoadCallBack
import com.st.tc.view.writePhoto.GalleryDownloadThread

fun MStatusDialog.init(context: Context, v: View, onSuccess: () -> Unit = {}, onFail: () -> Unit = {}) {
    run {
        show("正在保存,请稍等..", context.resources.getDrawable(R.drawable.mn_icon_dialog_ok), 5000L)
        val virtualView = v
        val b = ViewShotUtil.getBitmapFromView(virtualView)
        // If the capture fails, the function returns after only a log line, and neither onSuccess
        // nor onFail is called.
        if (b == null) {
            StLogUtils.log("-----view截图失败----")
            return
        }
        val thread = Thread(
            GalleryDownloadThread(
                context,
                b,
                object : GalleryDownLoadCallBack {
                    // The context must be an Activity, because the cast is the only way these
                    // callbacks reach runOnUiThread.
                    override fun onDownLoadSuccess() {
                        (context as Activity).runOnUiThread {
                            //保存成功

                            onSuccess()
                        }
                    }

                    override fun onDownLoadFailed() {
                        (context as Activity).runOnUiThread {

                            onFail()
                        }
                    }
                })
        )
        thread.start()
    }
}
