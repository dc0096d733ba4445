/*
 * Handles a click in the StPopOli1Binding pop-up: relabels endText, closes pop02, recolors click01
 * and click02, sets mMode's sort to 2, then asks oliList for the location stored in stMMKV_C.
 */
package com.st.tc.ui.fragment.main05

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.databinding.StPopOli1Binding

class CityLocateClickListener(
    private val handler: MainFiveClickHandler,
    private val targetView: View,
    private val bind: StPopOli1Binding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The fragment's view must exist when the click arrives, since view!! throws otherwise.
        val textView1: TextView =
            handler.fragment.view!!.findViewById<TextView>(R.id.endText)
        textView1.text = "距离优先"
        if (handler.fragment.pop02.isShowing) {
            handler.fragment.pop02.dismiss()
        }
        bind.click01.setTextColor(
            ContextCompat.getColor(
                handler.fragment.fActivity,
                R.color.st12
            )
        )
        bind.click02.setTextColor(
            ContextCompat.getColor(
                handler.fragment.fActivity,
                R.color.st17
            )
        )
        // Set before oliList is called; a null mMode skips both.
        handler.fragment.mMode?.mSort = 2
        if ((targetView.stMMKV_C.getString("city", "") as String).length > 0) {
            handler.fragment.mMode?.oliList(
                targetView.stMMKV_C.getString("province", "") as String,
                targetView.stMMKV_C.getString("city", "") as String,
                (targetView.stMMKV_C.getString("latitude", "") as String).toDouble(),
                (targetView.stMMKV_C.getString("longitude", "") as String).toDouble()
            )
        } else {
            targetView.stShowToast("定位获取失败!请检查是否开启定位")
        }
    }
}
