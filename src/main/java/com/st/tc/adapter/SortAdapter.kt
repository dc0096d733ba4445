/*
 * Binds a ranking row from a Top record, using the same layout and rules as the sibling ranking
 * adapter. The one difference is that the amount is shown unscaled. Row 0 shows stView and the
 * isRanking status in text04, while other rows show a rank number offset by 3.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.ping.Top
import com.st.tc.databinding.ItemSortBinding
import java.util.ArrayList

class SortAdapter(dataList: ArrayList<Top>, var layout: Int) :
    StRecyclerAdapter<Top, ItemSortBinding>(dataList, layout) {

    /**
     * The default -1 matches neither branch in onBind. Until setType(1) or setType(2) is called,
     * text03 is left untouched on every row.
     */
    private var type = -1

    fun setType(type: Int) {
        this.type = type
    }

    override fun onBind(itemBinding: ItemSortBinding, info: Top, position: Int) {
        // Both null and empty avatars fall back to the bundled default image.
        if (info.avatar == null || info.avatar == "") {
            itemBinding.image.setBackgroundResource(R.mipmap.moren)
        } else {
            itemBinding.setUrl(info.avatar)
        }

        // Only null triggers the fallback name. An empty hideName is displayed as empty.
        if (info.hideName == null){
            itemBinding.text02.text = "游客"
        }else{
            itemBinding.text02.text = info.hideName
        }
        when (type) {
            1 -> {
                // The raw amount is shown as is, so 1234 displays as "1234".
                itemBinding.text03.text =  "" + info.amount.toString()
            }
            2 -> {
                itemBinding.text03.text =  "" + info.amount.toString()
            }
        }
        itemBinding.text04.text = info.hidePhone
        if (position == 0) {
            itemBinding.text01.visibility = View.INVISIBLE
            itemBinding.stView.visibility = View.VISIBLE
            if (info.isRanking == 1) itemBinding.text04.text = "已上榜"
            else itemBinding.text04.text = "未上榜"
        } else {
            itemBinding.text01.visibility = View.VISIBLE
            itemBinding.stView.visibility = View.GONE
            // Position 1 shows "4", and every later row counts up from there.
            itemBinding.text01.text = (position+3).toString()
        }
    }
}
