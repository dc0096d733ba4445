/*
 * Downloads an image over HTTP on the calling thread and decodes it to a Bitmap.
 */
package com.st.tc.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object BitmapUtil {

    // 根据地址获取Bitmap
    fun returnBitMap(urls: String): Bitmap? {
        // Null comes back for a malformed URL, any I/O failure, or bytes BitmapFactory cannot
        // decode.
        var myBitmap: Bitmap? = null
        try {
            val myFileUrl = URL(urls)
            val ex = myFileUrl.openConnection() as HttpURLConnection
            ex.doInput = true
            ex.connect()
            val istr = ex.inputStream
            myBitmap = BitmapFactory.decodeStream(istr)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return myBitmap
    }

}
