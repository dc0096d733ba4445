/*
 * Converts bitmaps to and from PNG bytes and Base64 text, and scales, rotates, tiles, compresses
 * and saves them, or builds them from a URL, a drawable resource or a video frame. Encoding
 * compresses into an in-memory stream and decoding goes through BitmapFactory. Scaling uses
 * ThumbnailUtils with the recycle-input option, so stBitmapScale, stBitmapThumbnail and
 * stBitmapCompress when it scales may recycle the bitmap they start from. Saving and resource
 * loading read StApplication.mApplicationContext, so it must be set before they run.
 */
package com.st.library.stExtend

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.graphics.drawable.toBitmap

import com.st.library.base.StApplication

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Hashtable

//---------------------------------Bitmap<-->Bytes
/**
 * Bitmap--->Bytes
 */
fun Bitmap.stBitmap2Byte(): ByteArray {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 does not change the output, and the bytes are a
    // full PNG file rather than raw pixels.
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val bs = baos.toByteArray()
    return bs
}

/**
 * Bytes--->Bitmap
 */
fun ByteArray?.stByte2Bitmap(): Bitmap? {
    // Null and empty input both return null before decoding, and decodeByteArray itself returns
    // null when the bytes are not an image.
    if (this == null) return null
    if (this.isEmpty()) return null
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}

/**
 * Bitmap to String
 */
fun Bitmap?.stBitmap2String(): String {
    if (this == null) return ""
    val byte = this.stBitmap2Byte()
    // A null bitmap gives an empty string rather than null, and Base64.DEFAULT inserts line breaks
    // into long output, so the decoder must accept them.
    return Base64.encodeToString(byte, Base64.DEFAULT)
}

//-------------------------------Bitmap
/**
 * 缩放bitmap
 */
fun Bitmap?.stBitmapScale(newWidth: Int, newHeight: Int): Bitmap? {
    if (this == null) return null
    // extractThumbnail scales to fill and then centre-crops to exactly newWidth by newHeight, so
    // 200x100 to 50x50 keeps the middle square instead of stretching.
    return ThumbnailUtils.extractThumbnail(this, newWidth, newHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
}

/**
 * 旋转bitmap图像
 */
fun Bitmap?.stBitmapRotate(degress: Float): Bitmap? {
    if (this == null) return null
    val matrix = Matrix()
    matrix.postRotate(degress)
    // Filtering gives smooth sampling, and for angles that are not multiples of 90 the bounds
    // grow, so 100x100 rotated by 45 becomes about 141x141 with transparent corners.
    val bitmap = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    // The source is recycled here unless it was returned as is, so only the returned bitmap may be used after rotating.
    if (bitmap !== this) this.recycle()//释放资源
    return bitmap
}

//-----------------------------Function--------------------------------
/**
 * 保存图片到内部存储的cache文件夹下
 * 如果文件不存在就新建文件
 * @param fileName 文件名
 * @param quality 图片质量
 */
fun Bitmap?.stBitmapSave(fileName: String, quality: Int = 100) {
    if (this == null) return
    // The file is fileName.png in the app cache directory, and an existing file is truncated.
    // createNewFile sits outside the try, so its IOException reaches the caller.
    val file = File(StApplication.mApplicationContext.cacheDir.path, "${fileName}.png")
    if (!file.exists()) file.createNewFile()
    try {
        // Exceptions from opening or writing are only printed, so the caller cannot tell whether
        // the file was written.
        val fos: FileOutputStream? = FileOutputStream(file)
        this.compress(Bitmap.CompressFormat.PNG, quality, fos)
        fos?.flush();
        fos?.close();
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 保存图片到外部存储，并将该图片插入到媒体库中，实现该图片扫描
 *
 */
fun Bitmap?.stBitmapSaveSdCard(fileName: String, quality: Int = 100) {
    if (this == null) return
    //存储为png格式
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "${fileName}.png")
    if (!file.exists()) file.createNewFile()
    try {
        val fos: FileOutputStream? = FileOutputStream(file)
        this.compress(Bitmap.CompressFormat.PNG, quality, fos)
        fos?.flush();
        fos?.close();
    } catch (e: Exception) {
        e.printStackTrace()
    }
    //插入图片到媒体库，即系统相册
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DATA, file.absolutePath)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    // The DATA column points the new media row at the existing file path, and no bytes are copied.
    StApplication.mApplicationContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    //通知刷新媒体扫描相册
    StApplication.mApplicationContext.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.absolutePath)))
}

/**
 * 从网络获取图片
 *
 */
fun Any.stBitmapFromInternet(url: String): Bitmap? {
    // The HTTP request blocks the calling thread, and Android throws NetworkOnMainThreadException
    // on the main thread. Bad URLs and I/O errors return null, and a response that is not an image
    // decodes to null.
    try {
        val myUrl: URL = URL(url)
        val connection: HttpURLConnection = myUrl.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val inputStream = connection.getInputStream()
        val bitmap = BitmapFactory.decodeStream(inputStream)
        return bitmap
    } catch (e: MalformedURLException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

/**
 * 从资源文件中获取bitmap
 *
 */
fun Any.stBitmapFromResource(resId: Int): Bitmap {
    // The drawable is drawn at its intrinsic size in ARGB_8888, so a vector resource is rasterized
    // at its declared dimensions.
    val drawable = AppCompatDrawableManager.get().getDrawable(StApplication.mApplicationContext, resId)
    return drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
}


/**
 * 获取网络视频第一帧的缩略图
 *
 */
fun Any.stBitmapThumbnail(url: String, newWidth: Int, newHeight: Int): Bitmap? {
    var bitmap: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        // Network schemes use the overload that takes headers, here an empty table, and any other
        // string is treated as a local path.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
            val headers = Hashtable<String, String>()
            retriever.setDataSource(url, headers)
        } else {
            retriever.setDataSource(url)
        }
        // Time 0 with OPTION_CLOSEST_SYNC picks the sync frame nearest the start.
        bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: RuntimeException) {
        e.printStackTrace()
    } finally {
        // Release runs in finally so the native retriever is freed even when setDataSource failed.
        try {
            retriever.release()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
    if (bitmap == null) return null
    // The full-size frame is recycled once it has been cropped to the requested size.
    return ThumbnailUtils.extractThumbnail(bitmap, newWidth, newHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
}

/**
 * 将某一张bitmap扩展为指定尺寸的width*height图像,支持水平x、垂直y以及同时两个方向xy
 *
 */
fun Bitmap?.stBitmapRepeater(width: Int = this?.width ?: 0, height: Int = this?.height ?: 0, xy: String = "x"): Bitmap? {
    // Width and height default to the receiver's own size. The tile count rounds up, so width 250
    // with 100-pixel tiles gives 3 tiles at x 0, 100 and 200, and the canvas clips the last one.
    if (this == null) return null
    var bm: Bitmap? = null
    when (xy) {
        "x" -> {
            val row = (width + this.width - 1) / this.width
            bm = Bitmap.createBitmap(width, this.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            for (x in 0 until row) canvas.drawBitmap(this, (x * this.width).toFloat(), 0f, null)
        }
        "y" -> {
            val row = (height + this.height - 1) / this.height
            bm = Bitmap.createBitmap(this.width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            for (x in 0 until row) canvas.drawBitmap(this, 0f, (x * this.height).toFloat(), null)
        }
        "xy" -> {
            // Each column draws one tile at the top and then col more tiles starting one tile
            // lower. Height 250 with 100-pixel tiles gives y 0, 100, 200 and 300, and the last
            // tile falls outside the canvas.
            bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            val row = (width + this.width - 1) / this.width
            val col = (height + this.height - 1) / this.height
            for (x in 0 until row) {
                canvas.drawBitmap(this, (x * this.width).toFloat(), 0f, null)
                for (y in 0 until col) {
                    canvas.drawBitmap(this, (x * this.width).toFloat(), ((y + 1) * this.height).toFloat(), null)
                }
            }
        }
    }
    // Any xy value other than x, y or xy leaves bm null.
    return bm
}

/**
 * 压缩图片
 * @param targetWidth 压缩后的宽度
 * @param targeHeight 压缩后的高度
 * @param maxSize 最大多少kb
 *
 */
fun Bitmap?.stBitmapCompress(targetWidth: Int = 0, targeHeight: Int = 0, maxSize: Int = 100): Bitmap? {
    if (this == null) return null
    val baos = ByteArrayOutputStream()
    var bm: Bitmap? = this
    //1.缩放图像
    if (targetWidth != 0 && (targetWidth != this.width || targeHeight != this.height)) {
        bm = this.stBitmapScale(targetWidth, targeHeight)
    }
    //2.缩放质量
    var options = 100//图片质量
    bm?.compress(Bitmap.CompressFormat.PNG, options, baos)//压缩质量
    // The size uses whole kilobytes, so 102399 bytes counts as 99. Options step from 100 down to
    // 0, which allows at most 11 passes after the first encode.
    while (baos.toByteArray().size / 1024 > maxSize && options >= 0) {
        baos.reset()
        bm?.compress(Bitmap.CompressFormat.PNG, options, baos)
        options -= 10
    }
    //3.转换成图片
    val bms = ByteArrayInputStream(baos.toByteArray())
    // The result is a new bitmap decoded from the final bytes, not the receiver.
    bm = BitmapFactory.decodeStream(bms, null, null)
    return bm
}
