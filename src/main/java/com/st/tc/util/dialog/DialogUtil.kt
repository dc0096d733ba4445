/*
 * Builds the dialog entirely in code, with no layout file: a centred message above a row of two
 * text buttons. Each button hands its tap to the listener set through setOnClickBottomListener.
 * Neither button dismisses the dialog itself, so the listener has to do that.
 */
package com.st.tc.util.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R

/**
 * 登录失效提示：确定去重新登录，取消关闭
 */
class DialogUtil(activity: Activity) : Dialog(activity) {
    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegtiveClick()
    }

    private var listener: OnClickBottomListener? = null

    init {
        val padding = stGetDimensValue(R.dimen.x40)
        val message = TextView(activity).apply {
            text = "登录已失效，请重新登录"
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        // Each click lambda reads listener when it is tapped, not when it is built. A listener set
        // after construction therefore still gets the taps, and with none set a tap does nothing.
        val negative = button(activity, "取消") { listener?.onNegtiveClick() }
        val positive = button(activity, "确定") { listener?.onPositiveClick() }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(LinearLayout(activity).apply {
                // Width 0 with weight 1 on both buttons splits the row evenly, with 取消 on the left
                // and 确定 on the right.
                addView(negative, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(positive, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            })
        })
    }

    private fun button(activity: Activity, label: String, click: () -> Unit) = TextView(activity).apply {
        text = label
        gravity = Gravity.CENTER
        val padding = stGetDimensValue(R.dimen.x30)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { click() }
    }

    /**
     * Returns this so that creating the dialog, setting the listener and calling show can be
     * chained.
     */
    fun setOnClickBottomListener(listener: OnClickBottomListener): DialogUtil {
        this.listener = listener
        return this
    }
}
