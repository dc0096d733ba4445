/*
 * Runs the same centered dialog flow on the st_pop_account2 layout. The caller sets the
 * constructor title, an optional amount through setAmount and the stManyViewClick callback, and
 * onViewCreated binds the views. A watcher on text01 switches clickAll's background and text01's
 * color between an empty style and a non-empty style. One click listener dismisses on cancel,
 * reports on sure and fills text01 on clickAll.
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
import com.st.tc.databinding.StPopAccount2Binding

class StPopAccount2Dialog(title: String):StBaseDialog() {

    var binding:StPopAccount2Binding?=null

    var title=""
    private var stAmount: Double? = null

    //回调
    var stManyViewClick:(viewId:Int,text1:String,text2:String)->Unit={ _: Int, _: String, _: String ->

    }
    init {
        this.title=title

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_account2)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with ClassCastException unless the base class built a StPopAccount2Binding.
        binding=dialogBing as StPopAccount2Binding
        binding?.title?.text=title
        binding?.text01?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including the setText from clickAll, so filling in the amount
            // also switches to the non-empty style.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    binding?.clickAll?.setBackgroundResource(R.drawable.bg_st_fuck02)
                    binding?.text01?.setTextColor(ContextCompat.getColor(binding?.root!!.context, R.color.mainColor))
                } else {
                    binding?.clickAll?.setBackgroundResource(R.drawable.bg_st_fuck03)
                    binding?.text01?.setTextColor(ContextCompat.getColor(binding?.root!!.context, R.color.btnMainColor))
                }
            }

        })
        arrayOf(binding?.cancel,binding?.sure,binding?.clickAll).setOnClickListener {
            when(it){
                binding?.cancel->{
                    dismiss()
                }
                binding?.sure->{
                    // Passes the sure view's id with both texts; nothing here dismisses the
                    // dialog.
                    stManyViewClick(it.id,binding?.text01?.text.toString(),binding?.text02?.text.toString())
                }
                binding?.clickAll->{
                    binding?.text01?.setText(stAmount.toString())
                }
            }
        }
    }

    /**
     * Only stores the amount; it reaches the screen when clickAll is tapped, so 2.5 shows as
     * "2.5".
     */
    fun setAmount(amount: Double) {
        this.stAmount = amount
    }
}
