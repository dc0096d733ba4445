/*
 * Fills one banner page. The first ImageView found in the page's view tree gets margins and a
 * scale type, and for image-like data a Glide load with an optional placeholder, error image and
 * per-corner rounding. Afterwards, if the page root binds as a DataBinding layout, itemBinding
 * receives that binding and the data, so custom pages can show more than the image. Both steps run
 * on every updateUI call.
 */
package com.st.library.view

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

import java.io.File

/**
 * @opt Banner 单页
 * 图片来源(url/资源id/Uri/File/Bitmap/Drawable)用 Glide 加载到页面里的第一个 ImageView
 * circleSizeRect 圆角半径 left-左上 top-右上 right-右下 bottom-左下
 * itemMarginRect 图片外边距
 * itemBinding 页面布局为 DataBinding 布局时回调其 binding 和数据(自定义内容的 banner)
 */
class StBannerHolderView<T>(
    itemView: View,
    private val circleSizeRect: Rect,
    private val itemMarginRect: Rect,
    private val scaleType: ImageView.ScaleType,
    @DrawableRes private val placeholder: Int,
    @DrawableRes private val error: Int,
    private val itemBinding: (binding: ViewDataBinding, data: T) -> Unit
) : Holder<T>(itemView) {

    //父类构造中调用，此时本类属性尚未赋值，所以在 updateUI 中再取控件
    override fun initView(itemView: View) {
    }

    override fun updateUI(data: T) {
        val imageView = stFindImage(itemView)
        if (imageView != null) {
            val params = imageView.layoutParams
            // Margins are applied only when the ImageView's layout params support them; any other
            // params are left unchanged.
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(itemMarginRect.left, itemMarginRect.top, itemMarginRect.right, itemMarginRect.bottom)
                imageView.layoutParams = params
            }
            imageView.scaleType = scaleType
            // Other data types skip the image load, leaving the binding callback as the only way
            // to show them. An Int is passed to Glide as it stands, for example as a drawable
            // resource id.
            if (data is String || data is Int || data is Uri || data is File || data is Bitmap || data is Drawable) {
                stLoad(imageView, data)
            }
        }
        // Any exception from bind is treated as a layout without data binding, and the callback is
        // then skipped.
        val binding = try {
            DataBindingUtil.bind<ViewDataBinding>(itemView)
        } catch (e: Exception) {
            null
        }
        if (binding != null) itemBinding.invoke(binding, data)
    }

    private fun stLoad(imageView: ImageView, data: Any) {
        val context = imageView.context
        var request = Glide.with(context).load(data)
        // A value of 0 for placeholder or error means that image is not set.
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        // Any corner radius above 0 turns on rounding; with all four at 0, the ImageView's own
        // scale type stays in charge.
        val isRound = circleSizeRect.left > 0 || circleSizeRect.top > 0 || circleSizeRect.right > 0 || circleSizeRect.bottom > 0
        if (isRound) {
            // The scale step runs before the corners so they are cut from the already cropped or
            // fitted bitmap. Scale types other than CENTER_CROP and CENTER_INSIDE, such as FIT_XY,
            // fall back to FitCenter.
            val scale: BitmapTransformation = when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> CenterCrop()
                ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
                else -> FitCenter()
            }
            request = request.transform(scale, GranularRoundedCorners(
                circleSizeRect.left.toFloat(), circleSizeRect.top.toFloat(),
                circleSizeRect.right.toFloat(), circleSizeRect.bottom.toFloat()))
        }
        request.into(imageView)
    }

    private fun stFindImage(view: View): ImageView? {
        // Searches depth-first in child order. The page root counts too if it is an ImageView, and
        // null means the page has none.
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = stFindImage(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
