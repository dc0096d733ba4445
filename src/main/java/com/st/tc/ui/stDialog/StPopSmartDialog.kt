/*
 * Shows a centered dialog for one bank card from a Bank1Info: the bank icon and name, the holder,
 * the card number passed through CardNoUtil.replaceContent, and the reserved phone. All seven
 * clickable views, close included, go to stManyViewClick with the clicked view. The caller
 * compares that view against the binding fields and decides what to do, including whether to
 * dismiss.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.bean.Bank1Info
import com.st.tc.databinding.StPopSmartBinding
import com.st.tc.view.card.CardNoUtil

class StPopSmartDialog(private var mInfo: Bank1Info) : StBaseDialog() {

    var binding: StPopSmartBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_smart)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopSmartBinding
        binding?.setUrl(mInfo.bank.icon)
        binding?.text01?.text = mInfo.bankName
        binding?.text02?.text = "持卡人: ${mInfo.holder}"
        binding?.text03?.text = CardNoUtil.replaceContent(mInfo.cardNo)
        binding?.text04?.text = "预留手机号: ${mInfo.bankPhone}"
        setOnClickListener(
            binding?.click01,
            binding?.click02,
            binding?.click03,
            binding?.click04,
            binding?.click05,
            binding?.click06,
            binding?.close
        ) {
            stManyViewClick(it)
        }
    }
    /**
     * The default does nothing, so even the close view has no effect until the caller assigns
     * this.
     */
    var stManyViewClick : (View) -> Unit = {}
}
