/*
 * Shows a centred dialog that lists the plans in mInfo by channel name as tappable rows and
 * returns the chosen index. onCreate chooses the layout and centre gravity, onViewCreated obtains
 * the binding, and initView fills its addView container with one row per plan. Choosing a row
 * calls stClick with that index and closes the dialog.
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
import com.st.tc.bean.StPlan
import com.st.tc.databinding.StPopPlanBinding

class StPlanDialog(var mInfo: List<StPlan>) : StBaseDialog() {
    /**
     * Gets the index into mInfo of the chosen row. It does nothing until a caller replaces it.
     */
    var stClick: (Int) -> Unit = {}
    var binding: StPopPlanBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_plan)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cast failure throws here. The assignment has to precede initView, since a null binding
        // would make every addView call below a no-op.
        binding = dialogBing as StPopPlanBinding
        initView()
    }

    private fun initView() {
        // There is one row per plan, in list order, and nothing is added when mInfo is empty. Only
        // index 0 is marked as the default and drawn with bg_st_line_plan.
        for (i in mInfo.indices) {
            val inflate: View =
                LayoutInflater.from(getContext()).inflate(R.layout.item_st_plan, null, false)
            // Match-parent width with a weight of 1; the weight applies only if the container is a
            // LinearLayout.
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
                    .append(mInfo[i].channelName)
                    .append("\t|\t已签约").setFontProportion(1.2f)
                    .create()
                textView.background =
                    ContextCompat.getDrawable(getContext()!!, R.drawable.bg_st_line_plan)
            } else {
                SpanUtils.with(textView)
                    .append(mInfo[i].channelName)
                    .append("\t|\t已签约").setFontProportion(1.2f)
                    .create()
                textView.background =
                    ContextCompat.getDrawable(getContext()!!, R.drawable.bg_st_line_plan1)
            }

            // The index is captured per iteration, so plan 0 reports 0 and plan 1 reports 1. The
            // dialog is closed after stClick has run.
            inflate.setOnClickListener {
                stClick.invoke(i)
                dismiss()
            }
            this.binding?.addView?.addView(inflate)
        }
    }

}
