/*
 * Singleton that shows a one-button alert and turns its message text blue through reflection. The
 * Holder object creates the single instance, and the companion exposes it both through the
 * instanceValue getter and through getInstance.
 */
package com.st.tc.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.st.tc.R

class AlertUtil {

    private object Holder {
        val instance = AlertUtil()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance = Holder.instance

        fun getInstance() = instance
    }

    fun showAlert(ctx: Context,info: String, mRCallBack: ResultCallBack? = null) {
        // Pressing confirm calls mRCallBack if one was given, and the dialog closes either way.
        val dialog = AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm
                ) { dialog, which ->
                    mRCallBack?.callback()
                }.show()
        // If the private fields mAlert or mMessageView are absent, the error is printed and the
        // alert still shows with its default color.
        try {
            val field = AlertDialog::class.java!!.getDeclaredField("mAlert")
            field.isAccessible = true
            //获得mAlert变量的值
            val obj = field.get(dialog)
            val b = obj.javaClass.getDeclaredField("mMessageView")
            b.isAccessible = true
            (b.get(obj) as TextView).setTextColor(Color.BLUE)  //更改字体颜色
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

    }

    interface ResultCallBack {
        fun callback()
    }
}
