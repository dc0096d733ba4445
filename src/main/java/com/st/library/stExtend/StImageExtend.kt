/*
 * Image helpers. showImage loads a URL into an ImageView through Glide, falling back to the
 * StConfig placeholder and error drawables. stCreateQRCode renders text as a QR bitmap with ZXing
 * and can stamp a logo in the centre.
 */
package com.st.library.stExtend

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.st.library.base.StApplication.Companion.mApplicationContext
import com.st.library.base.StConfig

/**
 * description 加载网络图片（布局里的 url 绑定用它）
 * @param placeholder 加载中的图，默认 StConfig.placeholder
 * @param error 失败时的图，默认 StConfig.errorHolder
 * @param isCircle 是否裁成圆形
 */
fun showImage(
    view: ImageView,
    url: String?,
    placeholder: Int?,
    error: Int?,
    scaleType: ImageView.ScaleType?,
    isCircle: Boolean?
) {
    scaleType?.let { view.scaleType = it }
    var options = RequestOptions()
        .placeholder(placeholder ?: StConfig.getInstance().placeholder)
        .error(error ?: StConfig.getInstance().errorHolder)
    // isCircle is nullable, and null counts as false.
    if (isCircle == true) {
        options = options.circleCrop()
    }
    Glide.with(view).load(url).apply(options).into(view)
}

/**
 * description 生成二维码，logo 不为 0 时画在中间（边长为二维码的五分之一）
 */
fun Any.stCreateQRCode(content: String, width: Int, height: Int, @DrawableRes logo: Int = 0): Bitmap {
    // Level H error correction lets the code stay readable with part of it covered, which leaves
    // room for the centred logo; MARGIN 1 keeps a one-module quiet zone.
    val hints = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.MARGIN to 1
    )
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
    // Index it maps to column it % width and row it / width; for width 200, pixel 405 is column 5,
    // row 2.
    val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, width, 0, 0, width, height) }
    if (logo != 0) {
        // For a 300 x 200 code the logo is 40 px square, drawn from 130,80 to 170,120.
        val size = minOf(width, height) / 5
        ContextCompat.getDrawable(mApplicationContext, logo)?.run {
            setBounds((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
            draw(Canvas(bitmap))
        }
    }
    return bitmap
}
