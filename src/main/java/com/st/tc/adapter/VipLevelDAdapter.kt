/*
 * Binds one team-member row: a verification label chosen by whether cname is empty, a rank badge
 * whose icon follows rankNo and whose background follows cardId, a text02/st02 style picked by the
 * adapter-wide type, the creation time and a combined market count. StRecyclerAdapter owns the
 * list and layout and calls onBind for each row, so views set here are reused for later rows.
 */
package com.st.tc.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.GroupX
import com.st.tc.databinding.ItemVipLevelDBinding
import com.st.tc.util.TimeUtil

/**
 * type is shared by every row; only the value 1 selects the second styling branch below, and any
 * other value, including 0 or negative, selects the first.
 */
class VipLevelDAdapter(
    var type: Int,
    dataList: ArrayList<GroupX>,
    var layout: Int
) : StRecyclerAdapter<GroupX, ItemVipLevelDBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemVipLevelDBinding, info: GroupX, position: Int) {
        // Only an exact empty string counts as missing; the same fixed label then fills both
        // text01 and st02, otherwise cname is shown and st02 gets a different fixed label.
        if (info.cname == "") {
            itemBinding.text01.setText("未实名")
            itemBinding.st02.setText("未实名")
        } else {
            itemBinding.text01.setText(info.cname)
            itemBinding.st02.setText("已实名")
        }
        // Rank icon drawn to the left of the rank name
        when (info.rankNo) {
            1->{
                val drawable: Drawable = itemBinding.root.context.resources.getDrawable(R.mipmap.xingxing)
                // setCompoundDrawables draws a drawable at its own bounds, so each branch sizes
                // the icon to its minimum width and height first; rankNo outside 1 to 6 sets no
                // icon and the recycled view keeps whatever it last showed.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemBinding.st01.setCompoundDrawables(drawable,null,null,null)
            }
            2->{
                val drawable: Drawable = itemBinding.root.context.resources.getDrawable(R.mipmap.yipin11)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemBinding.st01.setCompoundDrawables(drawable,null,null,null)
            }

            3->{
                val drawable: Drawable = itemBinding.root.context.resources.getDrawable(R.mipmap.erpin)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemBinding.st01.setCompoundDrawables(drawable,null,null,null)
            }
            4->{
                val drawable: Drawable = itemBinding.root.context.resources.getDrawable(R.mipmap.sanpin)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemBinding.st01.setCompoundDrawables(drawable,null,null,null)
            }
            5->{
                val drawable: Drawable = itemBinding.root.context.resources.getDrawable(R.mipmap.sipin)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemBinding.st01.setCompoundDrawables(drawable,null,null,null)
            }
            6->{
                val drawable: Drawable = itemBinding.root.context.resources.getDrawable(R.mipmap.wupin)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                itemBinding.st01.setCompoundDrawables(drawable,null,null,null)
            }

        }
        // A negative cardId matches neither branch and leaves the previous background in place.
        if (info.cardId == 0) {
            itemBinding.st01.setBackgroundResource(R.mipmap.bg_st04)
        } else if (info.cardId > 0) {
            itemBinding.st01.setBackgroundResource(R.drawable.bg_st_full10)
        }
        itemBinding.st01.setText(info.rankName)
        if (type != 1) {
            itemBinding.text02.setText("间推好友")
            itemBinding.text02.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st02))
            itemBinding.text02.setBackgroundResource(R.mipmap.bg_st03)
            itemBinding.st02.setBackgroundResource(R.mipmap.bg_st04)
            itemBinding.st02.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
        } else {
            itemBinding.text02.setText("直推好友")
            itemBinding.text02.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st01))
            itemBinding.text02.setBackgroundResource(R.mipmap.bg_st1)
            itemBinding.st02.setBackgroundResource(R.mipmap.bg_st2)
            itemBinding.st02.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.btnMainColor01))
        }
        itemBinding.text03.setText(TimeUtil.timeDate(info.ctime.toString()))
        // The count shown is the sum of both totals, e.g. directCntAll 3 and groupCntAll 5 give 8,
        // with a tab after the prefix.
        itemBinding.stCnm.setText("市场:\t${info.directCntAll+info.groupCntAll}人")
        itemBinding.stCnm.setBackgroundResource(R.mipmap.bg_st04)

    }
}
