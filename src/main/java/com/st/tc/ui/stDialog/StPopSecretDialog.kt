/*
 * Shows a centered dialog with a fixed title and three controls, each forwarded to its own
 * callback. All three callbacks default to no-ops, so an unset one leaves its control doing
 * nothing beyond any dismiss.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopSecretBinding

class StPopSecretDialog : StBaseDialog() {

    var binding: StPopSecretBinding? = null
    var stClickOk: () -> Unit = {}
    var stClickNo: () -> Unit = {}
    var stClickSecret: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_secret)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopSecretBinding
        binding?.title?.text = "隐私政策"
        setOnClickListener(binding?.cancel, binding?.sure,binding?.clickText) {
            if (this == binding?.cancel){
                // The dialog is not dismissed here, so closing after a refusal is left to
                // stClickNo.
                stClickNo()
            }else if (this == binding?.sure){
                stClickOk()
                dismiss()
            }else if (this == binding?.clickText){
                // This also leaves the dialog showing after stClickSecret returns.
                stClickSecret()
            }
        }
    }

}
