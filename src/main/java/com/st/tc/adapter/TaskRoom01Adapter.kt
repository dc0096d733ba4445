/*
 * Fills one task-room row from a TaskRoomInfo: image, 1-based rank, name, reward, total days, then
 * status-dependent action text, background and progress lines. A tap on the action view text06
 * reports the row position through stClick, which the owner replaces.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.bean.lwh.TaskRoomInfo
import com.st.tc.databinding.ItemTaskRoom01Binding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

class TaskRoom01Adapter(dataList: ArrayList<TaskRoomInfo>, var layout: Int) :
    StRecyclerAdapter<TaskRoomInfo, ItemTaskRoom01Binding>(dataList, layout) {
    /**
     * The default does nothing, so taps have no effect until the owner assigns a handler; it
     * receives the position captured when the row was bound.
     */
    var stClick: (pos: Int) -> Unit = {}

    override fun onBind(itemBinding: ItemTaskRoom01Binding, info: TaskRoomInfo, position: Int) {
        itemBinding.url = info.img
        itemBinding.num.text = "${position + 1}"
        itemBinding.text01.text = info.name
        // The reward is divided by 100 as a Double, so a reward of 250 shows "2.5".
        itemBinding.text03.text = "${(info.reward.toDouble() / 100)}"
        itemBinding.text04.text = "${info.baseDayNum}天"
        // Views are recycled, so each branch sets visibility: text07 is shown for status 1 and
        // hidden by 0 and 2, and any other status leaves every view as the previous row
        // set it.
        when (info.status) {
            0 -> {
                itemBinding.text06.text = "去领取"
                // createTime is turned into a String before TimeUtil.timeDate03 formats it.
                itemBinding.text05.text = TimeUtil.timeDate03(info.createTime.toString())
                itemBinding.text06.setBackgroundResource(R.drawable.bg_baga2)
                itemBinding.text05.visibility = View.VISIBLE
                itemBinding.text07.visibility = View.INVISIBLE
            }

            1 -> {
                itemBinding.text06.text = "任务进行中"
                itemBinding.text05.text = "已执行${info.dayTaskNum}天"
                // Remaining days are baseDayNum minus doneDayNum, so 30 and 12 give "剩余18天";
                // text05 reads a different field, dayTaskNum.
                itemBinding.text07.text = "剩余${info.baseDayNum - info.doneDayNum}天"
                itemBinding.text05.visibility = View.VISIBLE
                itemBinding.text07.visibility = View.VISIBLE
                itemBinding.text06.setBackgroundResource(R.drawable.bg_baga_gra)
            }

            2 -> {
                itemBinding.text06.text = "任务已完成"
                itemBinding.text05.visibility = View.INVISIBLE
                itemBinding.text07.visibility = View.INVISIBLE
                itemBinding.text06.setBackgroundResource(R.drawable.bg_baga_gra)
            }
        }

        // The listener is set again on every bind, so the position it reports matches the item now
        // shown in this row.
        setOnClickListener(itemBinding.text06) {
            stClick(position)
        }
    }
}
