/*
 * Shows a centered dialog whose one action view runs sureOnClick and then dismisses, while the
 * close button dismisses without calling it.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopDingGoBinding

class StDingGoDialog(var text01: String,
                     var text02: String,
                     var text03: String) : StBaseDialog() {
    var binding: StPopDingGoBinding? = null
    /**
     * Defaults to a no-op, so a tap with nothing assigned still dismisses. The listener reads this
     * property at tap time, so it can be replaced any time before the tap.
     */
    var sureOnClick: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_ding_go)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopDingGoBinding
        binding?.stText02?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }

        binding?.closeBtn?.setOnClickListener { dismiss() }
    }

}
