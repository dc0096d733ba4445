/*
 * Binds notice rows: each row shows the item's title, and its ctime turned to a string and
 * formatted by TimeUtil.timeDate.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.AdInfo
import com.st.tc.databinding.ItemNoticeBinding
import com.st.tc.util.TimeUtil

class NoticeAdapter(dataList: ArrayList<AdInfo>, var layout: Int) : StRecyclerAdapter<AdInfo, ItemNoticeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemNoticeBinding, info: AdInfo, position: Int) {

        itemBinding.text01.text = info.title
        itemBinding.text02.text = TimeUtil.timeDate(info.ctime.toString())
    }
}
