/*
 * Saves a bitmap into the device image store on whatever thread runs it, and reports the result
 * through GalleryDownLoadCallBack. run casts photoObj to Bitmap and calls saveImageToGallery,
 * which sets isSucceed. The finally block then picks exactly one callback, based on bitmap and
 * isSucceed. After the insert, the code looks up the stored file's path and asks the media scanner
 * to index it. If the query returns no cursor, it broadcasts a scan intent instead.
 */
package com.st.tc.view.writePhoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

class GalleryDownloadThread(
    context: Context,
    private val photoObj: Any,
    private val callBack: GalleryDownLoadCallBack
) :
    Runnable {
    private var bitmap: Bitmap? = null
    /**
     * Set only by saveImageToGallery; it stays false when external storage isn't mounted, so the
     * finally block reports failure.
     */
    private var isSucceed = false
    var context: Context = context

    init {
        this.context = context
    }

    override fun run() {
        try {
            // A photoObj that isn't a Bitmap throws here; the exception is caught below, and the
            // task ends in onDownLoadFailed.
            bitmap = photoObj as Bitmap
            saveImageToGallery(context, bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (bitmap != null && isSucceed)
                callBack.onDownLoadSuccess()
            else
                callBack.onDownLoadFailed()
        }

    }

    fun saveImageToGallery(context: Context, bmp: Bitmap?) {
        // 首先保存图片
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val filename = System.currentTimeMillis().toString() + ".jpg"
            try {
                val uri = Uri.parse(
                    MediaStore.Images.Media.insertImage(context.contentResolver, bmp, filename, null)
                )
                // 最后通知图库更新
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                // Requires context to be an Activity; any other Context throws here, and the save
                // is reported as failed.
                val actualimagecursor = (context as Activity).managedQuery(uri, projection, null, null, null)
                if (null == actualimagecursor) {
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri
                        )
                    )
                } else {
                    val actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    actualimagecursor.moveToFirst()
                    val img_path = actualimagecursor.getString(actual_image_column_index)

                    MediaScannerConnection.scanFile(context, arrayOf(img_path), null, null)
                }
                isSucceed = true
            } catch (e: Exception) {
                isSucceed = false
            }
        }
    }
}
