/*
 * Binds each Log entry into an account-detail row: the action text, ctime formatted through
 * TimeUtil.timeDate01, and money shown with a plus sign in front.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.Log
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

class Friend01Adapter(dataList: ArrayList<Log>, var layout: Int) :
    StRecyclerAdapter<Log, ItemAccountDetailBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemAccountDetailBinding, info: Log, position: Int) {
        itemBinding.text01.text = info.action
        itemBinding.text02.text = TimeUtil.timeDate01(info.ctime.toString())
        itemBinding.text03.text = "+"+info.money.toString()
    }
}
