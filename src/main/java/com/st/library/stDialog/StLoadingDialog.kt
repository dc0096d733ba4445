/*
 * Plain Dialog whose content is a bare ProgressBar on a transparent window; outside taps do not
 * close it, but the back key still can.
 */
package com.st.library.stDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * 请求中的加载框：居中的转圈，点外面不关闭
 */
class StLoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
