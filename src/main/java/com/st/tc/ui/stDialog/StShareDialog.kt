/*
 * Shows a share sheet anchored to the bottom of the screen, with three share actions and a cancel
 * button. Each click first runs its caller-assigned callback and then dismisses the dialog. The
 * listeners read the callback properties at click time, so callbacks assigned after onViewCreated
 * still take effect.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopShareBinding

class StShareDialog : StBaseDialog() {

    var binding: StPopShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_share)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopShareBinding
        binding?.click01?.setOnClickListener {
            wxFriendClick()
            dismiss()
        }
        binding?.click02?.setOnClickListener {
            wxCircleClick()
            dismiss()
        }
        binding?.click03?.setOnClickListener {
            pictureClick()
            dismiss()
        }
        binding?.cancel?.setOnClickListener {
            cancelClick()
            dismiss()
        }
    }

    /**
     * All four callbacks default to no-ops, so a button whose callback is never assigned just
     * closes the dialog.
     */
    var wxFriendClick: () -> Unit = {}
    var wxCircleClick: () -> Unit = {}
    var pictureClick: () -> Unit = {}
    var cancelClick: () -> Unit = {}
}
