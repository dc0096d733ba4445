/*
 * Compound view that inflates a layout with a number text and plus and minus buttons, reads a
 * lower bound from XML attributes, and lets taps step the number. The displayed TextView text is
 * the only store of the value: getNumber parses it and setNumber writes it after checking the
 * bound. Each plus or minus tap updates the text first, then reports the value read back from it
 * to the registered listener.
 */
package com.st.tc.view.shopCar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R

/**
 * 类描述：数量选择器
 */

open class SimpleNumberPicker : RelativeLayout {

    /**
     * Lower bound enforced by setNumber and the minus button; it stays 0 unless the styled
     * attribute sets it.
     */
    private var mMin: Int = 0
    private var binding: ViewDataBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_number_picker, this, true)
        // Click handling is wired only after the attributes are read, so a picker built without
        // attributes has no plus or minus handling.
        if (attrs == null) {
            return
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.SimpleNumberPicker)
        // Index 0 is the first attribute of the SimpleNumberPicker styleable; if that attribute is
        // absent, the minimum is 0.
        mMin = array.getInteger(0, 0)
        array.recycle()
        initClick() // 自带的点击事件 （增加/减少）
    }

    open fun getNumber(): Int {
        val textNumber = findViewById<TextView>(R.id.text_number)
        // Throws NumberFormatException when the text is empty or not an integer, which includes
        // the layout's initial text if that is not a number.
        return textNumber.text.toString().toInt()
    }

    open fun setNumber(number: Int) {
        // For example, with mMin 1, setNumber(0) throws while setNumber(1) shows 1; there is no
        // upper bound.
        if (number < mMin) {
            throw IllegalArgumentException("Min is $mMin while number is $number")
        }
        val textNumber = findViewById<TextView>(R.id.text_number)
        textNumber?.text = number.toString()
    }

    private var mOnNumberChangedListener: OnNumberChangedListener? = null

    fun setOnNumberChangedListener(onNumberChangedListener: OnNumberChangedListener) {
        mOnNumberChangedListener = onNumberChangedListener
    }

    private fun initClick() {
        val imagePlus = findViewById<TextView>(R.id.image_plus)
        val imageMinus = findViewById<TextView>(R.id.image_minus)
        // The block compares its receiver with each button to decide whether to step down or up.
        setOnClickListener(imagePlus, imageMinus) {
            if (this == imageMinus) {
                // At the minimum the tap returns before the listener call, so no change is
                // reported.
                if (getNumber() == mMin) return@setOnClickListener
                setNumber(getNumber() - 1)
            } else if (this == imagePlus) {
                setNumber(getNumber() + 1)
            }
            mOnNumberChangedListener?.onNumberChanged(getNumber())
        }
    }


    interface OnNumberChangedListener {
        fun onNumberChanged(number: Int)
    }
}
