/*
 * Shows a centered dialog that fills stText03 with the text03 given to the constructor. It then
 * wires stText02 to run sureOnClick and dismiss, and closeBtn to dismiss only.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopDingRedBinding

class StDingRedDialog(var text03: String) : StBaseDialog() {
    var binding: StPopDingRedBinding? = null
    var sureOnClick: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_ding_red)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopDingRedBinding
        // The text is copied once when the view is created, so assigning text03 afterwards does
        // not change what is shown.
        binding?.stText03?.text = text03
        binding?.stText02?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }

        binding?.closeBtn?.setOnClickListener { dismiss() }
    }

}
