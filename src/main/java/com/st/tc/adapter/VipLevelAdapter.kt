/*
 * Fills one membership-level row from a Group: a badge background chosen by rankNo, then rankName
 * and directCnt.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.Group
import com.st.tc.databinding.ItemVipLevelBinding
import java.util.ArrayList

class VipLevelAdapter(dataList: ArrayList<Group>, var layout: Int) :
    StRecyclerAdapter<Group, ItemVipLevelBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemVipLevelBinding, info: Group, position: Int) {

        // Only rankNo 1 to 6 set a background; with any other value, a recycled row keeps the
        // badge it had before.
        when(info.rankNo){
            1->{
                itemBinding.image.setBackgroundResource(R.mipmap.xingxing)
            }
            2->{
                itemBinding.image.setBackgroundResource(R.mipmap.yipin11)
            }
            3->{
                itemBinding.image.setBackgroundResource(R.mipmap.erpin)
            }
            4->{
                itemBinding.image.setBackgroundResource(R.mipmap.sanpin)
            }

            5->{
                itemBinding.image.setBackgroundResource(R.mipmap.sipin)
            }
            6->{
                itemBinding.image.setBackgroundResource(R.mipmap.wupin)
            }
        }

        itemBinding.name.text = info.rankName
        // directCnt is shown as a bare number with no unit.
        itemBinding.content.text = "${info.directCnt}"

    }
}
