/*
 * Shows a centered dialog whose stText02 runs sureOnClick and then dismisses, while closeBtn
 * dismisses without running any callback.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopDingJoinBinding

class StDingJoinDialog(var text01: String,
                       var text02: String,
                       var text03: String) : StBaseDialog() {
    var binding: StPopDingJoinBinding? = null
    var sureOnClick: () -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_ding_join)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopDingJoinBinding
        binding?.stText02?.setOnClickListener {
            sureOnClick.invoke()
            // If sureOnClick throws, this dismiss is skipped and the dialog stays open.
            dismiss()
        }

        // Closing never calls sureOnClick, so callers cannot tell a close from a dialog that was
        // never answered.
        binding?.closeBtn?.setOnClickListener { dismiss() }
    }

}
