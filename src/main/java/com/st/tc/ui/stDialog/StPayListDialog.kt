/*
 * Shows payment channels as tappable rows in a bottom-aligned dialog. onCreate gives the base
 * dialog its layout and gravity. onViewCreated casts dialogBing to the pay-list binding, then
 * builds one row per entry of applyPayChannels. Tapping a row passes that row's index to
 * stManyViewClick and closes the dialog, so the caller maps the index back to its own list.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.st.library.stDialog.StBaseDialog
import com.st.library.util.GlideEngine
import com.st.tc.R
import com.st.tc.bean.ApplyPayChannel
import com.st.tc.databinding.StPopPayListBinding

/**
 * 支付方式列表
 */
class StPayListDialog(var applyPayChannels: MutableList<ApplyPayChannel>) :
    StBaseDialog() {
    var binding: StPopPayListBinding? = null

    /**
     * Defaults to a no-op, so assign it before any row can be tapped. The Int is the row's index
     * in applyPayChannels.
     */
    var stManyViewClick: (position: Int) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_pay_list)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if dialogBing holds a different binding type.
        binding = dialogBing as StPopPayListBinding
        initPayList()
    }

    private fun initPayList() {
        // Clears earlier rows so that building the list a second time does not duplicate them.
        binding?.addView?.removeAllViews()
        for (position in 0 until applyPayChannels.size) {
            val view = LayoutInflater.from(binding?.root?.context).inflate(R.layout.item_pay_list, null, false)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1.0f
            view.layoutParams = layoutParams
            val payClick = view.findViewById<LinearLayout>(R.id.payClick)
            val payIcon = view.findViewById<ImageView>(R.id.payIcon)
            val payTitle = view.findViewById<TextView>(R.id.payTitle)
            payClick.setOnClickListener {
                stManyViewClick(position)
                dismiss()
            }
            val stImgLoad = GlideEngine.createGlideEngine()
            stImgLoad.loadImage(binding?.root?.context!!, applyPayChannels[position].image, payIcon)
            // Without an amount, the title is name and info on two lines. Otherwise the amount
            // divided by 100 is added straight after info with no separator, so 1999 appends
            // 19.99.
            if (applyPayChannels[position].amount == null) {
                payTitle.text = applyPayChannels[position].name + "\n" + applyPayChannels[position].info
            } else {
                payTitle.text = applyPayChannels[position].name + "\n" + applyPayChannels[position].info + applyPayChannels[position].amount?.let {
                    it.toDouble() / 100
                }
            }
            binding?.addView?.addView(view)
        }
    }
}
