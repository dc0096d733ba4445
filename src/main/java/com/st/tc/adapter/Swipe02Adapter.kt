/*
 * Shows one channel record per row: name with code, a per-transaction limit range, a trading time
 * window and settlement info. The rows share a single-choice checkbox held in each item's
 * isCheckbox. mTypeFlag decides for every row whether text007 is shown. Clicks on text003, text007
 * and rooClick are passed with the row position to stManyViewClick.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.PassInfo
import com.st.tc.databinding.ItemTcMainBinding

class Swipe02Adapter(dataList: java.util.ArrayList<PassInfo>, layout: Int) :
    StRecyclerAdapter<PassInfo, ItemTcMainBinding>(dataList, layout) {
    var layout = layout

    var mTypeFlag = false

    var stManyViewClick: (id: Int, position: Int) -> Unit = { _, _ -> }

    override fun onBind(itemBinding: ItemTcMainBinding, info: PassInfo, position: Int) {
        itemBinding.text01.text = "${info.channelName}(${info.channelCode})"
        // Limits are held in hundredths, so minPrice 100 and maxPrice 500000 show as 1.0-5000.0.
        itemBinding.text04.text = "单笔限额: ${info.minPrice / 100.0}-${info.maxPrice / 100.0}"
        itemBinding.text05.text = "交易时间: ${info.time1}-${info.time2}"
        itemBinding.text06.text = "结算: ${info.info}"

        // The flag is read only while binding, so rows already on screen keep their old visibility
        // until they are bound again.
        if (mTypeFlag) {
            itemBinding.text007.visibility = View.VISIBLE
        } else {
            itemBinding.text007.visibility = View.GONE
        }

        itemBinding.checkbox.isChecked = info.isCheckbox
        // Tapping clears every other item and sets this one to checked, and the whole
        // list is redrawn to show it.
        itemBinding.checkbox.setOnClickListener {
            dataList.forEach { it.isCheckbox = false }
            info.isCheckbox = true
            notifyDataSetChanged()
        }

        setOnClickListener(itemBinding.text003,itemBinding.text007,itemBinding.rooClick) {
            stManyViewClick(it.id, position)
        }
    }

    /**
     * This only stores the flag. The caller must refresh the adapter for visible rows to pick up
     * the change.
     */
    fun setIt(typeFlag: Boolean) {
        mTypeFlag = typeFlag
    }


}
