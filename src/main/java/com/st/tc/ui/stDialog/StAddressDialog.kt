/*
 * Shows a centered single-button dialog whose sure button runs sureOnClick and then closes it.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopAddressBinding

class StAddressDialog : StBaseDialog() {

    var binding: StPopAddressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_address)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read only after super.onViewCreated, and the cast fails with
        // ClassCastException on any other binding type.
        binding = getDialogBing() as StPopAddressBinding
        binding?.sure?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }
    }

    /**
     * Defaults to a no-op, so assign it before the user taps sure.
     */
    var sureOnClick: () -> Unit = {}
}
