/*
 * Binds a draw-result row: a fixed prefix joined to lotteryName, and the creation time.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.WinListInfo
import com.st.tc.databinding.ItemWinListBinding
import com.st.tc.util.TimeUtil

class WinListAdapter(dataList: ArrayList<WinListInfo>, var layout: Int) :
    StRecyclerAdapter<WinListInfo, ItemWinListBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemWinListBinding, info: WinListInfo, position: Int) {
        itemBinding.text01.setText("抽中了"+info.lotteryName)
        // createTime is divided by 1000 to whole seconds before formatting, so 5999 becomes "5".
        itemBinding.text02.setText(TimeUtil.timeDate((info.createTime/1000).toString()))

    }
}
