/*
 * A confirm/cancel dialog that fills in its title, message and button texts from constructor
 * arguments or mutable properties. onCreate sets the layout before the view exists. onViewCreated
 * then wires both buttons. onResume rewrites the texts on each resume, so property changes made
 * while the dialog is open show up after the next resume.
 */
package com.st.library.stDialog

import android.os.Bundle
import android.view.View
import com.st.library.R
import com.st.library.base.StApplication
import com.st.library.databinding.StSureDialogBinding
import com.st.library.stExtend.stGetDimensValue

/**
 * 自定义dialog !!!  请自行优化后使用
 * */
class StSureDialog(
    private val titleTx: CharSequence = "",
    var messageTx: CharSequence = "",
    var sureTx: CharSequence = StApplication.mApplicationContext.resources.getString(R.string.st_sure),
    var cancelTx: CharSequence = StApplication.mApplicationContext.resources.getString(R.string.st_cancel)
) :
    StBaseDialog() {
    var binding: StSureDialogBinding? = null
    var setView: ((dialogBinding: StSureDialogBinding) -> Unit)? = null
    var sureClick: (() -> Unit) = {}
    var cancelClick: (() -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding cast in onViewCreated depends on this layout producing a
        // StSureDialogBinding.
        setLayoutId(R.layout.st_sure_dialog)
        setWidth(stGetDimensValue(R.dimen.x600))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A hard cast, so a binding of any other type throws here.
        binding = getDialogBing() as StSureDialogBinding
        binding?.sure?.let {
            it.setOnClickListener {
                // The caller's callback runs before the dismiss call, while the binding is still
                // set.
                sureClick()
                dismiss()
            }
        }
        binding?.cancel?.let {
            it.setOnClickListener {
                cancelClick()
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // An empty title, which is the default, hides the title view instead of leaving a
            // blank row.
            if (titleTx.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
            }
            title.text = titleTx
            message.text = messageTx
            sure.text = sureTx
            cancel.text = cancelTx
            // setView runs after the default texts are written, so any changes it makes to the
            // binding override them, again on every resume.
            this@StSureDialog.setView?.invoke(this)
        }

    }

}
