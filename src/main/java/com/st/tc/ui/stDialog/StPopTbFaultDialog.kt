/*
 * Shows a centered notice dialog with a fixed heading and the constructor's text, and forwards its
 * single button to stUserClick.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopFaultBinding

class StPopTbFaultDialog(var title: String) : StBaseDialog() {

    var binding: StPopFaultBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_fault)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopFaultBinding
        binding?.title?.text = "提示"
        // The constructor's title fills the message view, while the title view always gets the
        // fixed heading.
        binding?.nameStr?.text = title
        setOnClickListener(binding?.searchClick) {
            when (it) {
                binding?.searchClick -> {
                    // Nothing here dismisses the dialog, so stUserClick must do so if the dialog
                    // should close.
                    stUserClick()
                }
            }
        }
    }

    var stUserClick: () -> Unit = {}
}
