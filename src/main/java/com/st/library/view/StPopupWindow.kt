/*
 * Shows a DataBinding layout, inflated without a parent, as a popup of the given width with
 * wrapping height; callers reach its views through popBaseBind. Being focusable and
 * outside-touchable with a transparent background lets a tap outside dismiss it, and every
 * dismissal, however caused, runs callback.
 */
package com.st.library.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @opt 弹窗 内容为 layoutId 的 DataBinding 布局(popBaseBind)
 * width 宽度(px 或 -1 占满/-2 自适应) 高度自适应，点外部关闭，关闭时回调 callback
 */
class StPopupWindow(
    context: Context,
    @LayoutRes layoutId: Int,
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    callback: () -> Unit = {}
) : PopupWindow(context) {

    val popBaseBind: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        contentView = popBaseBind.root
        this.width = width
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { callback.invoke() }
    }
}
