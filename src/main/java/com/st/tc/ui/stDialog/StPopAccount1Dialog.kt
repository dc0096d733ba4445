/*
 * Shows a centered dialog with a title, two text fields and cancel, sure and clickAll controls.
 * The caller passes the title to the constructor, may store an amount with setAmount and assigns
 * stManyViewClick. onViewCreated then adds a text watcher that restyles clickAll and text01
 * depending on whether text01 is empty, plus one click listener for the three controls. Sure hands
 * both field texts to the callback without closing the dialog, so the callback decides whether to
 * dismiss.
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
import com.st.tc.databinding.StPopAccount1Binding

class StPopAccount1Dialog(title: String) : StBaseDialog() {

    /**
     * Null until onViewCreated runs, so code that reads it earlier finds no views.
     */
    var binding: StPopAccount1Binding? = null

    var title = ""
    private var stAmount: Double? = null

    //回调
    var stManyViewClick: (viewId: Int, text1: String, text2: String) -> Unit = { _: Int, _: String, _: String ->

    }

    init {
        this.title = title

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_account1)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the base class produced a binding of another type.
        binding = dialogBing as StPopAccount1Binding
        // title is read only here, so changing it after the view is built leaves the shown title
        // unchanged.
        binding?.title?.text = title
        binding?.text01?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text01 gives the first style; any character, even a space, gives the
                // second.
                if (s.toString() == "") {
                    binding?.clickAll?.setBackgroundResource(R.drawable.bg_st_fuck02)
                    binding?.text01?.setTextColor(
                        ContextCompat.getColor(
                            binding?.root!!.context,
                            R.color.mainColor
                        )
                    )
                } else {
                    binding?.clickAll?.setBackgroundResource(R.drawable.bg_st_fuck03)
                    binding?.text01?.setTextColor(
                        ContextCompat.getColor(
                            binding?.root!!.context,
                            R.color.btnMainColor
                        )
                    )
                }
            }

        })
        arrayOf(binding?.cancel, binding?.sure, binding?.clickAll).setOnClickListener {
            when (it) {
                binding?.cancel -> {
                    dismiss()
                }
                binding?.sure -> {
                    stManyViewClick(it.id, binding?.text01?.text.toString(), binding?.text02?.text.toString())
                }
                binding?.clickAll -> {
                   // Copies the value last stored by setAmount as Kotlin formats a Double, so
                   // 100.0 becomes "100.0".
                   binding?.text01?.setText(stAmount.toString())
                }
            }
        }
    }

    fun setAmount(amount: Double) {
        this.stAmount = amount
    }
}
