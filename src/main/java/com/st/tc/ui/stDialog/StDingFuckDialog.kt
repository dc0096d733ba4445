/*
 * Shows a centered dialog with two action views and a close button. Each action runs its own
 * callback and then dismisses, while close only dismisses. The listeners read the callback
 * properties when tapped, so callers can assign them any time before the user taps.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopDingFuckBinding

class StDingFuckDialog(var text01: String,
                       var text02: String,
                       var text03: String) : StBaseDialog() {

    var binding: StPopDingFuckBinding? = null
    var sureOnClick: () -> Unit = {}
    var fuckOnClick: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_ding_fuck)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if dialogBing is not the binding for the layout set in onCreate, or if
        // it is null.
        binding = dialogBing as StPopDingFuckBinding
        binding?.stText02?.setOnClickListener {
            fuckOnClick.invoke()
            dismiss()
        }
        binding?.stText04?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }
        binding?.closeBtn?.setOnClickListener { dismiss() }
    }

}
