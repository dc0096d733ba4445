/*
 * Shows a bottom-anchored dialog listing the channels in mInfo, each shown as its code, a space,
 * its name and a signed marker, and reports which row was tapped. The layout is set in onCreate,
 * the binding is captured in onViewCreated, and initView then adds one row per entry to the
 * addView container. A tap sends the row's index to stClick and then dismisses the dialog.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.st.library.stDialog.StBaseDialog
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.aNew.StChannelInfo
import com.st.tc.databinding.StPopPlanBinding

class StPlan2Dialog(var mInfo: List<StChannelInfo>) : StBaseDialog() {
    /**
     * Called with the tapped row's position in mInfo. The empty default means a tap only closes
     * the dialog unless a caller assigns a handler first.
     */
    var stClick: (Int) -> Unit = {}
    var binding: StPopPlanBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_plan)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be an StPopPlanBinding, or the cast throws. It is set before initView
        // so that the rows have a container to go into.
        binding = dialogBing as StPopPlanBinding
        initView()
    }

    private fun initView() {
        // Row 0 gets the default prefix and the bg_st_line_plan background, and later rows use
        // bg_st_line_plan1. An empty list leaves the container empty.
        for (i in mInfo.indices) {
            val inflate: View =
                LayoutInflater.from(getContext()).inflate(R.layout.item_st_plan, null, false)
            // These params are needed because inflating with a null parent gives the row none of
            // its own.
            inflate.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )

            val textView = inflate.findViewById<TextView>(R.id.btnBankList111)
            if (i == 0) {
                SpanUtils.with(textView)
                    .append("[默认]" + "\t")
                    .setForegroundColor(ContextCompat.getColor(getContext()!!, R.color.btnMainColor01))
                    .append(mInfo[i].code + " ")
                    .append(mInfo[i].name)
                    .append("\t|\t已签约").setFontProportion(1.1f)
                    .create()
                textView.background =
                    ContextCompat.getDrawable(getContext()!!, R.drawable.bg_st_line_plan)
            } else {
                SpanUtils.with(textView)
                    .append(mInfo[i].code + " ")
                    .append(mInfo[i].name)
                    .append("\t|\t已签约").setFontProportion(1.1f)
                    .create()
                textView.background =
                    ContextCompat.getDrawable(getContext()!!, R.drawable.bg_st_line_plan1)
            }

            // Each listener captures its own i, so the tapped row's index reaches stClick, and
            // dismiss follows only after the callback returns.
            inflate.setOnClickListener {
                stClick.invoke(i)
                dismiss()
            }
            this.binding?.addView?.addView(inflate)
        }
    }

}
