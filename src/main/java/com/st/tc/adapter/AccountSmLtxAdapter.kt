/*
 * Binds reward records to list rows, with the display type passed to setStType deciding how text01
 * shows the record's date. Type 2 also puts the masked phone above the date. text02 always shows a
 * plus sign, a tab and the amount converted from hundredths.
 */
package com.st.tc.adapter

import android.graphics.Color

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.bean.yc.EachRewardRecord
import com.st.tc.databinding.ItemAccountSmgLtxBinding

import java.util.ArrayList

class AccountSmLtxAdapter(dataList: ArrayList<EachRewardRecord>, var layout: Int) :
    StRecyclerAdapter<EachRewardRecord, ItemAccountSmgLtxBinding>(dataList, layout) {
    var stManyViewClick: ((Int, Int) -> Unit) = { _, _ -> }

    /**
     * -1 matches no branch in onBind, so text01 keeps its earlier content until setStType is
     * called with 1, 2 or 3.
     */
    private var mStType = -1
    fun setStType(stType: Int) {
        mStType = stType
    }

    override fun onBind(itemBinding: ItemAccountSmgLtxBinding, info: EachRewardRecord, position: Int) {
        when (mStType) {
            1 -> {
                itemBinding.text01.text = info.formatDate
            }
            2 -> {
                SpanUtils.with(itemBinding.text01)
                    .append(info.hidePhone).append("\n")
                    .append(info.formatDate).setFontProportion(0.8f)
                    .setForegroundColor(Color.parseColor("#626262"))
                    .create()
            }
            3 -> {
                itemBinding.text01.text = info.formatDate
            }
        }
        // Amount 350 becomes "+\t3.5", because the division is done on a Double and printed with
        // its default toString.
        SpanUtils.with(itemBinding.text02)
            .append("+\t").append("${info.amount.toDouble().div(100).toString()}")
            .create()
    }
}
