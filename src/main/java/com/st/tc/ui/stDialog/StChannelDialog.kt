/*
 * Shows a centered dialog that reports how many channels are open and how many are not, inserting
 * num and num1 into a fixed message.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopChannelBinding

class StChannelDialog(var num: Int = 0, var num1: Int = 0) : StBaseDialog() {


    var binding: StPopChannelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_channel)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopChannelBinding
        // For num = 3 and num1 = 2 the message reads 已开通3条通道，仅2条通道未开通; both values are inserted as
        // given, with no range check.
        binding?.content?.text = "尊敬的用户，您已开通" + num + "条通道，仅" + num1 + "条通道未开通，全部开通能获得更多优质商户，更有助于养卡提额。"
        // The cancel button, not sure, runs the callback before dismissing, while sure only
        // dismisses.
        binding?.cancel?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }
        binding?.sure?.setOnClickListener {
            dismiss()
        }
    }

    var sureOnClick: () -> Unit = {}
}
