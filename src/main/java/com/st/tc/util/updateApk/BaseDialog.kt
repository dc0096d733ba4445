package com.st.tc.util.updateApk

import android.app.Dialog
import android.content.Context

/**
 * The update flow's dialogs: a plain Dialog in the given theme showing the given layout, which
 * UpdateApkUtil then fills through findViewById. A touch outside does not close it.
 */
class BaseDialog(context: Context, theme: Int, layout: Int) : Dialog(context, theme) {
    init {
        setContentView(layout)
        setCanceledOnTouchOutside(false)
    }
}
