/*
 * Binds each GuErFriendRecord to an ItemNfBinding row, filling name, phone, avatar and join time,
 * with a fallback for missing values. The level name is set but hidden, while the time and phone
 * views are forced visible on every bind.
 */
package com.st.tc.adapter

import android.view.View

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.bean.aNew.GuErFriendRecord
import com.st.tc.databinding.ItemNfBinding
import com.st.tc.util.TimeUtil

class MyGroupAdapter(type: Int, dataList: ArrayList<GuErFriendRecord?>, layout: Int) :
    StRecyclerAdapter<GuErFriendRecord, ItemNfBinding>(dataList, layout) {
    var type = 1
    var layout = 0
    override fun onBind(itemBinding: ItemNfBinding, info: GuErFriendRecord, position: Int) {
        // A null realName and an empty realName both fall back to the placeholder label.
        if (info.realName != null && info.realName != "") {
            itemBinding.text01.text = info.realName
        } else {
            itemBinding.text01.text = "未实名"
        }
        itemBinding.st01.text = info.levelName
        itemBinding.st01.visibility = View.INVISIBLE
        StLogUtils.log("tg-->" + (info.phone == null))
        if (info.hidePhone == null) {
            itemBinding.text05.text = "暂无电话"
        } else {
            itemBinding.text05.text = "${info.hidePhone}"
        }
        // Only an empty avatar gets the default background; any other value, null included, goes
        // to the url binding variable.
        if (info.avatar == "") {
            itemBinding.myImage.setBackgroundResource(R.mipmap.moren)
        } else {
            itemBinding.url = info.avatar
        }
        // createTime is passed unchanged to timeDate04, not divided by 1000 as in the other
        // adapters here.
        itemBinding.text04.text = TimeUtil.timeDate04("${info.createTime}")
        itemBinding.text04.visibility = View.VISIBLE
        itemBinding.text05.visibility = View.VISIBLE
    }

    init {
        this.layout = layout
        this.type = type
    }
}
