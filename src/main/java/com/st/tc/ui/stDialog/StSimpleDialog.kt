/*
 * Shows a centered one-message dialog. The constructor text fills the content view, and the sure
 * button runs sureOnClick and then dismisses.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopSimpleBinding

class StSimpleDialog(var titleTx: CharSequence = "") : StBaseDialog() {
    var binding: StPopSimpleBinding? = null
    var sureOnClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.st_pop_simple
        gravity = Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopSimpleBinding

        binding?.content?.text = titleTx
        // sureOnClick is read at click time, so it can be assigned any time before the tap; if it
        // is left unset, the button only closes the dialog.
        binding?.sure?.setOnClickListener {
            sureOnClick()
            dismiss()
        }
    }


}
