/*
 * Binds task items to rows, taking row styling from the item's VIP flag and the action button's
 * label from its status, and reports button taps by row position. The VIP branch sets backgrounds,
 * title visibility and button colors. The nested status branch only changes the button text within
 * that styling. Points arrive in hundredths and are shown divided by 100.
 */
package com.st.tc.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.lx.FuckSignTaskInfo
import com.st.tc.databinding.ItemAdListBinding

import java.util.ArrayList

class AdAdapter(dataList: ArrayList<FuckSignTaskInfo>, var layout: Int) :
    StRecyclerAdapter<FuckSignTaskInfo, ItemAdListBinding>(dataList, layout) {
    /**
     * Receives the position captured when the row was bound; defaults to a no-op.
     */
    var stClick: (Int) -> Unit = {}
    override fun onBind(itemBinding: ItemAdListBinding, info: FuckSignTaskInfo, position: Int) {

        itemBinding.text01.text = info.name
        // pointsNum 500 becomes 5.0 through Double division and toString, so whole values still
        // end in ".0".
        itemBinding.text02.text = "积分 +${info.pointsNum.toDouble().div(100).toString()}"
        // Values other than 0 and 1 skip all styling, so a recycled row keeps the look of the item
        // it showed before.
        when (info.isVip) {
            0 -> {
                itemBinding.text02.setBackgroundResource(R.drawable.bg_baga9)
                itemBinding.title.visibility = View.GONE
                itemBinding.stView.setBackgroundResource(R.mipmap.sign03)
                // The three statuses share one button background and text color and differ only in
                // label; other statuses leave the button as it was.
                when (info.status) {
                    0 -> {
                        itemBinding.text04.text = "点击查看"
                        itemBinding.text04.setBackgroundResource(R.drawable.bg_st_full2b)
                        itemBinding.text04.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st21))
                    }
                    1 -> {
                        itemBinding.text04.text = "已完成"
                        itemBinding.text04.setBackgroundResource(R.drawable.bg_st_full2b)
                        itemBinding.text04.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st21))
                    }
                    -1 -> {
                        itemBinding.text04.text = "不可领取"
                        itemBinding.text04.setBackgroundResource(R.drawable.bg_st_full2b)
                        itemBinding.text04.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st21))
                    }
                }

            }
            // VIP rows show the title and use the white-text button style for every status handled
            // below.
            1 -> {
                itemBinding.text02.setBackgroundResource(R.drawable.bg_baga8)
                itemBinding.title.visibility = View.VISIBLE
                itemBinding.stView.setBackgroundResource(R.drawable.bg_red_line)
                when (info.status) {
                    0 -> {
                        itemBinding.text04.text = "点击查看"
                        itemBinding.text04.setBackgroundResource(R.drawable.bg_st_full01p)
                        itemBinding.text04.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
                    }
                    1 -> {
                        itemBinding.text04.text = "已完成"
                        itemBinding.text04.setBackgroundResource(R.drawable.bg_st_full01p)
                        itemBinding.text04.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
                    }
                    -1 -> {
                        itemBinding.text04.text = "不可领取"
                        itemBinding.text04.setBackgroundResource(R.drawable.bg_st_full01p)
                        itemBinding.text04.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
                    }
                }
            }
        }
        // Each bind sets a new listener on text04, replacing the previous one, so a tap reports
        // the position from the latest bind.
        itemBinding.text04.setOnClickListener {
            stClick.invoke(position)
        }
    }
}
