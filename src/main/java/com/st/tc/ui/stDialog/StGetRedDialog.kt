/*
 * Shows a centered dialog with the given text and two buttons. Cancel only closes it. Copy runs
 * sureOnClick and then closes it.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopGetRedBinding

class StGetRedDialog(var content: String) : StBaseDialog() {
    var binding: StPopGetRedBinding? = null
    /**
     * The default does nothing, so copy only closes the dialog until a caller replaces this.
     */
    var sureOnClick: () -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_get_red)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes getDialogBing returns the binding for st_pop_just_pic's sibling layout
        // st_pop_get_red.
        binding = getDialogBing() as StPopGetRedBinding
        binding?.content?.text = content
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
        binding?.copy?.setOnClickListener {
            // The callback runs before dismiss.
            sureOnClick.invoke()
            dismiss()
        }
    }

}
