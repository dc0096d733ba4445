/*
 * Loads an image from a path or URL into a zoomable subsampling view and picks a different initial
 * display for tall images. The view is first set to allow zoom up to 15x, then Glide downloads the
 * source to a cache file. Once the file is ready, it is decoded to read its pixel size, that size
 * is compared with the screen height, and the image is set from the file's URI.
 */
package com.st.tc.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

object StBigImageUtil {




    fun loadLargeImage(context: Context, res: String, imageView: SubsamplingScaleImageView) {
        imageView.apply {
            setQuickScaleEnabled(true)
            maxScale = 15f
            setZoomEnabled(true)
            setMinimumScaleType(3)
        }
        Glide.with(context).load(res).downloadOnly(object :
            SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                //通过文件路径，创建一个bitmap
                val width: Int =
                    BitmapFactory.decodeFile(resource.absolutePath).width
                val height: Int =
                    BitmapFactory.decodeFile(resource.absolutePath).height
                val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
                val screenWidth = windowManager?.defaultDisplay?.width
                val screenHeight = windowManager?.defaultDisplay?.height  ?: 0
                // Height over width uses integer division, so 3000x1000 gives 3 and counts as
                // tall, while 2900x1000 gives 2 and does not. If the window manager is
                // unavailable, the screen height is 0 and only the ratio decides.
                if (height >= screenHeight && height / width >= 3) {
                    imageView.setMinimumScaleType(2)
                    //如果图片的高度大于手机屏幕的高度,并且图片的高宽比大于3的，则认为是长图
                    //如果是长图，设置初始偏移量
                    //核心的加载代码
                    imageView.setImage(
                        ImageSource.uri(Uri.fromFile(resource)),
                        ImageViewState(0.5f, PointF(0f, 0f), 0)
                    )
                } else {
                    imageView.setMinimumScaleType(3)
                    //核心的加载代码
                    imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                    imageView.setDoubleTapZoomStyle(3)
                }
            }
        })

    }

}
