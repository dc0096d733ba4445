/*
 * Fills a new-prize row for each LotteryerX with an avatar image or a fallback background, a
 * masked buyer name, and a fixed product line followed by the relative lottery time.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.newGood.LotteryerX
import com.st.tc.databinding.ItemNewPrizeBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

class GetNewPrizeAdapter(dataList: ArrayList<LotteryerX>, var layout: Int) :
    StRecyclerAdapter<LotteryerX, ItemNewPrizeBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemNewPrizeBinding, info: LotteryerX, position: Int) {
        // Only an exactly empty avatar string falls back to the bundled image, and in that case
        // the URL binding is skipped.
        if (info.avatar!="") {
            itemBinding.setUrl(info.avatar)
        }else{
            itemBinding.myImage.setBackgroundResource(R.mipmap.moren)
        }
        if (info.realName == "") {
            itemBinding.text02.text = "某游客[***]抢购成功"
        } else {
            // Only the first character of realName is kept, so "Abc" shows as "A**". The empty
            // case is handled above, so substring(0, 1) always has a character to take.
            itemBinding.text02.text =
                "恭喜: 用户[" + info.realName.substring(0, 1) + "**]抢购成功"
        }
        itemBinding.text03.text="拼中xx产品\n"+ TimeUtil.getTimeAgo(info.lotteryTime)
    }
}
