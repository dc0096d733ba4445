/*
 * A centred confirm dialog with a title and three text fields, which reports their contents to a
 * caller-supplied callback. After the view is created, the layout binding is cast and the title is
 * filled in. A text watcher then restyles the clickAll control and text01 depending on whether
 * text01 is empty. Tapping clickAll fills text01 with the amount stored through setAmount. Tapping
 * sure calls stManyViewClick without closing the dialog, so the caller decides when to dismiss it.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopAccount4Binding

class StPopAccount4Dialog(var title: String) : StBaseDialog() {
    /**
     * The callback gets an id followed by the texts of text03, text01 and text02, in that order;
     * the default does nothing.
     */
    var stManyViewClick: (Int, String, String, String) -> Unit = { _, _, _, _ -> }
    /**
     * This value is read only when clickAll is tapped, so setAmount can be called at any time
     * before that. If it was never set, text01 is filled with the text "null".
     */
    private var stAmount: Int? = null
    var binding: StPopAccount4Binding? = null

    fun setAmount(amount: Int) {
        this.stAmount = amount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_account4)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the base class's dialogBing is null or holds a different binding
        // type.
        binding = dialogBing as StPopAccount4Binding
        binding?.title?.text = title
        binding?.text01?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable turns into the string "null" here, so it takes the non-empty
                // branch.
                if (editable.toString() == "") {
                    binding?.clickAll?.setBackgroundResource(R.drawable.bg_st_fuck02)
                    binding?.text01?.setTextColor(ContextCompat.getColor(binding?.root!!.context, R.color.mainColor))
                } else {
                    binding?.clickAll?.setBackgroundResource(R.drawable.bg_st_fuck03)

                    binding?.text01?.setTextColor(ContextCompat.getColor(binding?.root!!.context, R.color.btnMainColor))
                }
            }
        })
        // Each branch compares the clicked view, the lambda's receiver, with a bound view. A null
        // binding view matches nothing.
        setOnClickListener(binding?.cancel, binding?.sure, binding?.clickAll) {
            when (this) {
                binding?.cancel -> {
                    dismiss()
                }
                binding?.sure -> {
                    // The texts are passed in the order text03, text01, text02, not in field
                    // order.
                    stManyViewClick(id, binding?.text03?.text.toString(), binding?.text01?.text.toString(), binding?.text02?.text.toString())
                }
                binding?.clickAll -> {
                    binding?.text01?.setText(
                        stAmount.toString()
                    )
                }
            }
        }
    }
}
