package com.st.library.stExtend

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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
    if (isCircle == true) {
        options = options.circleCrop()
    }
    Glide.with(view).load(url).apply(options).into(view)
}
