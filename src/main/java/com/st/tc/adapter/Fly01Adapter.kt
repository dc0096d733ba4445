/*
 * Binds one TaskX per row: a count with a suffix, two amounts divided by 100, and a date from
 * TimeUtil.simpleIt.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.newGood.TaskX
import com.st.tc.databinding.ItemFly01Binding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class Fly01Adapter(dataList: ArrayList<TaskX>, var layout:Int): StRecyclerAdapter<TaskX,ItemFly01Binding>(dataList,layout){
    override fun onBind(itemBinding: ItemFly01Binding, info: TaskX, position: Int) {
            itemBinding.text01.text = "${info.inAllCnt}笔"
            // inAll and inDid are in hundredths, so 1234 shows as 12.34.
            itemBinding.text02.text = "${info.inAll/100.00000}"
            itemBinding.text03.text = "${info.inDid/100.00000}"
            itemBinding.time.text = TimeUtil.simpleIt("${info.ymd}")
    }
}
