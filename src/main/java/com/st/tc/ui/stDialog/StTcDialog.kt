/*
 * Shows a centered dialog whose title and body are fixed at construction, with one sure button
 * that runs sureOnClick and then dismisses.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopTcBinding

class StTcDialog(
     private var titleTx: CharSequence = "", private var contentTx: CharSequence = ""
) : StBaseDialog() {
    var binding: StPopTcBinding? = null
    var sureOnClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.st_pop_tc
        gravity = Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopTcBinding

        binding?.title?.text = titleTx
        binding?.content?.text = contentTx

        // The callback runs before dismiss, so it can still read the binding; with the default
        // empty lambda, the button just closes the dialog.
        binding?.sure?.setOnClickListener {
            sureOnClick()
            dismiss()
        }
    }


}
