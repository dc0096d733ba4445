/*
 * Lists PassInfo channels with limits, trading hours and settlement text, and lets the user check
 * one signed channel. Selection is kept in each item's isCheckbox flag. A checkbox click clears
 * every flag, sets the clicked item's flag and rebinds all rows, so after a click at most one row
 * stays checked. isFinishSelect and passInfo read these flags back, and taps on text003 or text007
 * go to stManyViewClick with the view id.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.PassInfo
import com.st.tc.databinding.ItemTcMainBinding
import java.util.ArrayList

class TcMainAdapter(private var dataList: ArrayList<PassInfo>, var layout: Int) :
    StRecyclerAdapter<PassInfo, ItemTcMainBinding>(dataList, layout) {
    var stManyViewClick: (id: Int, pos: Int) -> Unit = { _, _ -> }

    override fun onBind(itemBinding: ItemTcMainBinding, info: PassInfo, position: Int) {

        itemBinding.text01.text = "${info.channelName}(${info.channelCode})"
        itemBinding.text04.text = "单笔限额: ${info.minPrice/100.toDouble()}-${info.maxPrice/100.toDouble()}"
        itemBinding.text05.text = "交易时间: ${info.time1}-${info.time2}"
        itemBinding.text06.text = "结算: ${info.info}"



        if (info.signed==0) {
            //未签约
            itemBinding.text007.visibility = View.VISIBLE
            // INVISIBLE keeps the checkbox's space, so rows line up whether or not they are
            // signed.
            itemBinding.checkbox.visibility = View.INVISIBLE
        } else {
            //已签约
            itemBinding.text007.visibility = View.GONE
            itemBinding.checkbox.visibility = View.VISIBLE
        }
        // The flag is applied even when the checkbox is hidden.
        itemBinding.checkbox.isChecked = info.isCheckbox
        itemBinding.checkbox.setOnClickListener {
            // Clearing first is what keeps a single selection; notifyDataSetChanged then redraws
            // whichever other row was checked before.
            checkPosition()
            info.isCheckbox = true
            notifyDataSetChanged()
        }

        setOnClickListener(itemBinding.text003, itemBinding.text007) {
            stManyViewClick(it.id, position)
        }
    }

    /**
     * 把所有选项置为未被选中
     */
    private fun checkPosition() {
        val mList = dataList
        for (index in mList.indices) mList[index].isCheckbox = false
    }

    private fun getList(): ArrayList<PassInfo> {
        return dataList
    }

    fun isFinishSelect(): Boolean {
        // An empty list gives false here, as the loop below would too.
        if (getList().isEmpty()) return false
        for (index in getList().indices) {
            if (getList()[index].isCheckbox) return true
        }
        return false
    }

    /**
     * Gives the first flagged item, or null when nothing is checked.
     */
    val passInfo: PassInfo? get() {
        for (index in getList().indices) {
            if (getList()[index].isCheckbox) return getList()[index]
        }
        return null
    }
}
