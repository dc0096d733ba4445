/*
 * Shows a centered dialog from the st_pop_ding_gua_fen layout. Tapping stText02 runs sureOnClick
 * and then dismisses, and closeBtn dismisses alone.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopDingGuaFenBinding

class StDingGuaFenDialog(var text01: String,
                         var text02: String,
                         var text03: String) : StBaseDialog() {
    var binding: StPopDingGuaFenBinding? = null
    var sureOnClick: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_ding_gua_fen)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless dialogBing holds the StPopDingGuaFenBinding for the layout set in
        // onCreate. Because the target type is non-null, a null dialogBing fails here too.
        binding = dialogBing as StPopDingGuaFenBinding
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding?.stText02?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }

        binding?.closeBtn?.setOnClickListener { dismiss() }
    }

}
