package com.st.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * @opt 页面内容容器 加载中时在内容上盖一层进度
 */
class StLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLoadingView: FrameLayout? = null

    /** 显示加载中(盖在内容之上，拦截点击) */
    fun showLoading() {
        val loadingView = mLoadingView ?: FrameLayout(context).apply {
            isClickable = true
            addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }.also { mLoadingView = it }
        if (loadingView.parent == null) {
            addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        loadingView.bringToFront()
        loadingView.visibility = VISIBLE
    }

    /** 加载结束 显示内容 */
    fun showContent() {
        mLoadingView?.visibility = GONE
    }
}
