/*
 * A centred confirm dialog that shows a title, a name line and a transfer-amount line, all set
 * from its constructor arguments. Cancel dismisses it. Sure only calls stUserClick, and the dialog
 * stays open until the caller dismisses it.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopAccount5Binding

class StPopAccount5Dialog(var title: String, var tranAmount: Int, private val userName: String) :
    StBaseDialog() {
    var stUserClick: () -> Unit = { }
    var binding: StPopAccount5Binding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_account5)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the base class's dialogBing is null or of another binding type.
        binding = dialogBing as StPopAccount5Binding
        binding?.title?.text = title
        binding?.name?.text = "姓名: " + userName

        // The Int is turned into a string by concatenation, so 50 shows as the label followed by
        // 50, with no formatting.
        binding?.amount?.text = "划转数量: " + tranAmount

        setOnClickListener(binding?.cancel, binding?.sure) {
            when (this) {
                binding?.cancel -> {
                    dismiss()
                }
                binding?.sure -> {
                    stUserClick()
                }
            }
        }
    }
}
