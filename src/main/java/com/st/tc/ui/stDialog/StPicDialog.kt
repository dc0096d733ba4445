/*
 * Shows a centered dialog whose jhClick view runs sureOnClick and then dismisses the dialog.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopPicBinding

class StPicDialog : StBaseDialog() {
    var binding: StPopPicBinding? = null
    var sureOnClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_pic)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is null until this line runs, so it can only be used once the view exists. The
        // cast fails if dialogBing holds another binding type.
        binding = dialogBing as StPopPicBinding

        binding?.jhClick?.setOnClickListener {
            sureOnClick()
            dismiss()
        }
    }
}
