/*
 * Binds a row of sign-in day markers and gives the single row at index checkDays minus one a
 * different image. Row clicks are reported by position through OnSignClick, and setSignData
 * updates the count and rebinds every row.
 */
package com.st.tc.adapter

import android.widget.RelativeLayout

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.bean.yc.Week
import com.st.tc.databinding.ItemNewSignBinding

import java.util.ArrayList

class NewSignAdapter(dataList: ArrayList<Week>, var layout: Int) :
    StRecyclerAdapter<Week, ItemNewSignBinding>(dataList, layout) {

    /**
     * With 3, the row at position 2 gets happy30; with 0, no row is highlighted because no
     * position equals -1.
     */
    private var checkDays = 0

    var OnSignClick: (Int) -> Unit = {}

    fun setSignData(checkDays: Int) {
        this.checkDays = checkDays
        notifyDataSetChanged()
    }

    override fun onBind(itemBinding: ItemNewSignBinding, info: Week, position: Int) {
        //设置当前签到的日子
        val parms = itemBinding.viewImage.layoutParams as RelativeLayout.LayoutParams
        when (position) {
            checkDays - 1 -> {
                parms.height = stGetDimensValue(R.dimen.x80)
                parms.width = stGetDimensValue(R.dimen.x80)
                itemBinding.viewImage.setBackgroundResource(R.mipmap.happy30)
            }

            else -> {
                parms.height = stGetDimensValue(R.dimen.x80)
                parms.width = stGetDimensValue(R.dimen.x80)
                itemBinding.viewImage.setBackgroundResource(R.mipmap.happy31)
            }
        }
        itemBinding.root.setOnClickListener {
            OnSignClick(position)
        }

        itemBinding.viewImage.layoutParams = parms
        // Labels the rows from +1 upward by position.
        itemBinding.stNum.text = "+${position + 1}"
    }
}
