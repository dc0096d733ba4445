/*
 * Shows a centered dialog labelled with the constructor title, offering a search action and a
 * close action. The layout is set in onCreate, and the label is bound in onViewCreated.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopSearchBinding

class StPopSearchDialog(var title : String) : StBaseDialog() {
    var binding: StPopSearchBinding? = null
    var stUserClick : () -> Unit ={}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_search)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopSearchBinding
        binding?.nameStr?.text = title
        setOnClickListener(binding?.searchClick,binding?.closeClick) {
            if (this == binding?.closeClick){
                dismiss()
            }else if (this == binding?.searchClick){
                // Unlike close, this leaves the dialog open, so stUserClick must dismiss it if
                // needed; its default no-op does nothing.
                stUserClick()
            }
        }

    }

}
