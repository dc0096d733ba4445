/*
 * Presents a bottom-anchored payment form that hands user input to the caller through callbacks
 * instead of returning values. onViewCreated casts the binding, sends the amount text to stText
 * and routes six clickable views to stManyViewClick. It then fills two spinners, one with the mode
 * names from mModeInfo and one with two fixed entries. Spinner selections update private state and
 * are forwarded through stView01 and stView02.
 */
package com.st.tc.ui.stDialog

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.bean.ModeInfo
import com.st.tc.databinding.StPopSubmitBinding

class StSubmitDialog(private val activity: Activity, private val mModeInfo: List<ModeInfo>) : StBaseDialog() {
    var binding: StPopSubmitBinding? = null
    private var list01: MutableList<String>? = null
    private var list02: MutableList<String>? = null
    private var adapter01: ArrayAdapter<String>? = null
    private var adapter02: ArrayAdapter<String>? = null
    /**
     * These fields mirror the spinner selections: salePayModel01 holds the zero-based index, while
     * salePayModel02 holds a one-based count, so its default of 1 matches the first entry.
     */
    private var salePayModel01 = 0
    private var salePayModel02 = 1
    var stManyViewClick: (View) -> Unit = {}
    var stView01: (Int) -> Unit = {}
    var stView02: (Int) -> Unit = {}
    var stText: (String) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.st_pop_submit
        gravity = Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopSubmitBinding

        binding?.etInputPayAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // This fires on every edit with the whole current text, not just the change, so
                // typing 1 and then 2 reports "1" and then "12".
                stText(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })
        arrayOf(binding?.tvDate, binding?.tvCity, binding?.ivTotalPriceTip, binding?.btnCalculate, binding?.add, binding?.close
        ).setOnClickListener { stManyViewClick(this) }


        setSpinner()
    }

    private fun setSpinner() {
        list01 = ArrayList()
        list01?.clear()
        val size = mModeInfo.size
        // Spinner position i maps to mModeInfo[i], so the index later passed to stView01 can look
        // up the chosen mode directly; an empty mModeInfo gives an empty spinner.
        for (i in 0 until size) {
            list01?.add(mModeInfo[i].modeName)
        }
        adapter01 = ArrayAdapter(activity, R.layout.spinner_layout, list01 as ArrayList<String>)
        adapter01?.setDropDownViewResource(R.layout.spiner_drop_down_style) // 设置下拉视图资源

        binding?.spinnerPay?.adapter = adapter01!!
        StLogUtils.log("sttt--selectMode1>")
        // A Spinner normally reports its initial item once the adapter is set, so stView01 may
        // fire with 0 without any user touch.
        binding?.spinnerPay?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                salePayModel01 = position
                stView01(salePayModel01)

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }


        list02 = ArrayList()
        list02?.add("1次/日")
        list02?.add("2次/日")
        adapter02 = ArrayAdapter(activity, R.layout.spinner_layout, list02 as ArrayList<String>)
        adapter02?.setDropDownViewResource(R.layout.spiner_drop_down_style) // 设置下拉视图资源
        binding?.spinnerPayNumber?.adapter = adapter02

        binding?.spinnerPayNumber?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position becomes a count, so the second entry (position 1) gives 2.
                salePayModel02 = position + 1
                stView02(salePayModel02)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


}
