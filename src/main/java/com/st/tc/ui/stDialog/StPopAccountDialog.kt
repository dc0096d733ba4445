/*
 * A centred single-input dialog whose label, hint and validation depend on type. Type 1 asks for
 * an ID, and type 2 asks for an amount that is prefilled from setAmount. When sure is tapped, the
 * text is checked for that type, and if it passes, stManyViewClick gets the id and text01's text.
 * Cancel dismisses; sure leaves the dialog open.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.databinding.StPopAccountBinding

class StPopAccountDialog(var title: String, var type: Int) : StBaseDialog() {
    var stManyViewClick: (Int, String) -> Unit = { _, _ -> }
    /**
     * For type 2 this is read once in onViewCreated, so setAmount has to be called before the view
     * is created. Any later change has no effect on the field.
     */
    private var stAmount: Double? = null
    var binding: StPopAccountBinding? = null
    fun setAmount(amount: Double) {
        this.stAmount = amount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_account)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopAccountBinding
        binding?.title?.text = title
        // For any type other than 1 or 2, the layout's own label and hint are kept, and on sure
        // the text is sent without any check.
        when (type) {
            1 -> {
                binding?.content1?.text = "邀请码:\t"
                binding?.text01?.hint = "请输入推荐人ID"
            }
            2 -> {
                binding?.content1?.text = "金额:\t"
                binding?.text01?.hint = "请输入金额"
                // A Double prints with a decimal part, so an amount of 20 prefills as "20.0".
                binding?.text01?.setText(stAmount.toString())
            }
        }
        setOnClickListener(binding?.cancel, binding?.sure) {
            when (this) {
                binding?.cancel -> {
                    dismiss()
                }
                binding?.sure -> {
                    when (type) {
                        1 -> {
                            // An empty ID shows a toast and returns early, so the callback is
                            // skipped.
                            if (binding?.text01?.text.toString() == "") {
                                this.stShowToast("请输入推荐人ID")
                                return@setOnClickListener
                            }
                        }
                        2 -> {
                            // An amount changed from the preset one must be a multiple of 10; an empty
                            // one goes on to the screen's own check
                            if (binding?.text01?.text.toString() != "" && stAmount.toString().toDouble().toString() != binding?.text01?.text.toString()) {
                                // The text is parsed and truncated to an Int. Text that does not
                                // parse gives null, and null != false is true, so the toast is
                                // shown. For example, "35.7" becomes 35, and 35 % 10 = 5, so it is
                                // rejected. "40.9" becomes 40, which passes.
                                if (binding?.text01?.text.toString().toDoubleOrNull()?.let { it.toInt() % 10 != 0 } != false) {
                                    this.stShowToast("请输入10的倍数")
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                    // This line is reached for type 1 with non-empty text, and for type 2 when the
                    // amount is empty, unchanged, or passed the multiple-of-10 check.
                    stManyViewClick(id, binding?.text01?.text.toString())
                }
            }
        }
    }
}
