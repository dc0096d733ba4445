/*
 * Shows a bottom-aligned payment dialog with a checkable sure01 view and two pay buttons, and
 * forwards each interaction to a callback the caller assigns.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopPayBinding

class StPayDialog : StBaseDialog() {
    var binding: StPopPayBinding? = null
    /**
     * Gets the checked state on every toggle; toggling does not close the dialog.
     */
    var stView: (Boolean) -> Unit = {}
    var  sureOnClick: () -> Unit = {}
    var  wxOnClick: () -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_pay)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as com.st.tc.databinding.StPopPayBinding
        binding?.run {
            sure01?.setOnCheckedChangeListener { button, isChecked ->
                stView(isChecked)
            }
        }
        // Each pay button runs its own callback and then dismisses; both callbacks default to
        // no-ops, so an unassigned one just closes the dialog.
        binding?.aliClick?.setOnClickListener {
            sureOnClick()
            dismiss()
        }
        binding?.wxClick?.setOnClickListener {
            wxOnClick()
            dismiss()
        }
    }

}
