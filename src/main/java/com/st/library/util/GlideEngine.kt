/*
 * Loads images with Glide for both the PictureSelector picker and ordinary pages, through one
 * lazily created singleton. Every entry point first asks stCanLoad whether the context is a
 * finishing or destroyed Activity and returns silently if so. The preview overload decodes a
 * bitmap and shows it in either the plain ImageView or a SubsamplingScaleImageView, depending on
 * the image's proportions, while reporting progress to the picker's callback. The folder and grid
 * overloads request small center-cropped thumbnails.
 */
package com.st.library.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * @opt Glide 图片加载引擎 PictureSelector 与页面图片加载共用
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * by lazy builds the engine on the first createGlideEngine call and returns that same
         * instance on every later call.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!stCanLoad(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载任意来源(url/资源id/Uri/File…) 空值时不加载
     */
    fun loadImage(context: Context?, url: Any?, imageView: ImageView?) {
        // Only a null context or a null imageView stops the request here.
        if (context == null || imageView == null || !stCanLoad(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图 长图用 SubsamplingScaleImageView 展示
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView,
                           longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        if (!stCanLoad(context)) return
        // asBitmap is needed so that setResource receives a Bitmap whose width and height decide
        // the long-image path.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                // The callback is optional; each load start shows the picker's loading indicator,
                // and both failure and success hide it again.
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                // A null bitmap only hides the indicator and leaves both views as they were.
                if (resource == null) return
                // Without a longImageView no image counts as long, so the result always goes to
                // the ordinary ImageView.
                val isLongImage = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views is left visible after each result.
                longImageView?.visibility = if (isLongImage) View.VISIBLE else View.GONE
                imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
                if (isLongImage) {
                    // longImageView cannot be null here, because isLongImage required it.
                    longImageView!!.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                    // The decoded bitmap is passed in directly, with a starting ImageViewState of
                    // scale 0f, center (0, 0) and orientation 0.
                    longImageView.setImage(ImageSource.bitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    /**
     * 相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        if (!stCanLoad(context)) return
        // override(180, 180) combined with sizeMultiplier(0.5f) asks Glide for about 90 by 90
        // pixels, because the multiplier scales the requested size.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .into(imageView)
    }

    /**
     * 相册列表缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!stCanLoad(context)) return
        // Grid cells get a 200 by 200 center-cropped load with no size multiplier.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView)
    }

    //已销毁的页面不能再发起加载
    private fun stCanLoad(context: Context): Boolean =
            !(context is Activity && (context.isFinishing || context.isDestroyed))
}
