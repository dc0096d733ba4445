/*
 * Binds a winner record into a prize row: the avatar url through the binding, a masked user name,
 * the product name and a formatted lottery time.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.Winner
import com.st.tc.databinding.ItemNewPrizeBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class PAdapter(
    dataList: ArrayList<Winner>,
    var layout: Int
) : StRecyclerAdapter<Winner, ItemNewPrizeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemNewPrizeBinding, info: Winner, position: Int) {
        // With an empty avatar, the background is set and any url bound by an earlier row is
        // cleared.
        if (info.avatar != "") {
            itemBinding.url = info.avatar
        } else {
            itemBinding.url = info.avatar
            itemBinding.myImage.setBackgroundResource(R.mipmap.moren)
        }

        // An empty hideName shows an anonymous visitor text; otherwise only its first character is
        // kept, so "abc" shows as a**.
        if (info.hideName == "") {
            itemBinding.text02.text = "某游客[***]抢购成功"
        } else {
            itemBinding.text02.text = "恭喜: 用户[" + info.hideName.substring(0, 1) + "**]抢购成功"
        }

        itemBinding.text03.text = "拼中" + info.productName
        // lotteryTime is divided by 1000 before being passed as a string to TimeUtil.timeDate.
        itemBinding.text04.text = TimeUtil.timeDate((info.lotteryTime / 1000).toString())
    }

}
