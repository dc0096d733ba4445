/*
 * Shows one notice's full text in the st_pop_simple layout, where a tap on the sure view calls
 * back the listener. Both setters return the dialog so calls can be chained.
 */
package com.st.tc.util.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.st.tc.R

/**
 * 公告详情：显示点中的那条公告的全文，确定回调
 */
class NoticeContentDialog(context: Context) : Dialog(context) {
    interface OnClickBottomListener {
        fun onPositiveClick()
    }

    private var listener: OnClickBottomListener? = null
    private val content: TextView

    init {
        setContentView(R.layout.st_pop_simple)
        // The content view is looked up once in init, so setMessage works before show is called.
        content = findViewById(R.id.content)
        // Reads listener at tap time, so a tap before a listener is set does nothing.
        findViewById<TextView>(R.id.sure).setOnClickListener { listener?.onPositiveClick() }
    }

    fun setMessage(message: String?): NoticeContentDialog {
        content.text = message
        return this
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener): NoticeContentDialog {
        this.listener = listener
        return this
    }
}
