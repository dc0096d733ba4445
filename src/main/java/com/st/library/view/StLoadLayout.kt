package com.st.library.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * @opt 页面内容容器
 */
class StLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
