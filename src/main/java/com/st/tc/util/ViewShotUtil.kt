/*
 * Helpers for turning a view into a bitmap and for shrinking a bitmap by repeated JPEG re-encoding
 * at falling quality.
 */
package com.st.tc.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.View
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object ViewShotUtil {

    /**
     * 获取指定View的截图
     */
    fun getBitmapFromView(view: View?): Bitmap? {
        var bmp: Bitmap? = null
        if (view == null) return bmp
        // The drawing cache has to be enabled and built before getDrawingCache returns the view's
        // rendered content.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        bmp = view.getDrawingCache()
        return bmp
    }

    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var quality = 100
        // Integer division means the loop stops only once the output is under 33,792 bytes.
        // Quality runs 100, 90, 80 and so on down to 0, and the loop ends after the 0 pass even if
        // the output is still larger.
        while (baos.toByteArray().size / 1024 > 32 && quality >= 0) {    //循环判断如果压缩后图片是否大于32kb,大于继续压缩
            baos.reset()//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos)//这里压缩quality%百分比，把压缩后的数据存放到baos中
            quality -= 10

        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        // Decodes the compressed bytes back into a new Bitmap, so the caller gets the lossy image,
        // not the JPEG bytes.
        return BitmapFactory.decodeStream(isBm, null, null)

    }

    fun getBitmapFromView(view: View?, rect: Rect?): Bitmap? {
        return null
    }
}
