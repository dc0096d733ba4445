/*
 * Binds one row of a help-bargain detail list from a TaskUser: an avatar or default image, a
 * masked name, the amount helped and a formatted time. Numeric fields are scaled before display,
 * so possibleAmount 250 shows as "帮砍2.5元".
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.TaskUser
import com.st.tc.databinding.ItemRedDetailBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

class RedDetailAdapter(dataList: ArrayList<TaskUser>, var layout: Int) :
    StRecyclerAdapter<TaskUser, ItemRedDetailBinding>(dataList, layout) {
    override fun onBind(
        itemBinding: ItemRedDetailBinding,
        info: TaskUser,
        position: Int
    ) {
        // Only an empty avatar string selects the bundled default image; any other value goes to
        // the binding's URL variable.
        if (info.avatar == ""){
            itemBinding.myImage.setBackgroundResource(R.mipmap.moren)
        }else{
            itemBinding.setUrl(info.avatar)
        }
        if (info.hideName == ""){
            itemBinding.text04.text = "某游客"
        }else{
            // Keeps the first character and appends "**", so any non-empty hideName is shown
            // masked; the empty case is handled above, so substring cannot fail here.
            itemBinding.text04.text  = info.hideName.substring(0,1) + "**"
        }

        itemBinding.text02.text = "帮砍" + (info.possibleAmount/100.0).toString() + "元"

        // createTime is divided by 1000 and passed as a string to TimeUtil.timeDate, which does
        // the formatting.
        itemBinding.text03.text = TimeUtil.timeDate((info.createTime/1000).toString())
        }
}
