/*
 * Binds one day into a list item by showing info.date in the header and rebuilding the addView
 * container with one block per entry of info.planDetails. Each block is an item_plan_new_record
 * container whose addHeadView holds an item_plan_new_record1 row with the entry's time, area, type
 * label and amount. No status icon, failure text or action button is set here, unlike
 * NewPlanDetail1Adapter.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.aNew.DateDetail
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.util.TimeUtil

/**
 * 消费记录界面
 */
class NewPlanDetailAdapter(dataList: ArrayList<DateDetail>, var layout: Int) :
    StRecyclerAdapter<DateDetail, ItemPlanRecordBinding>(dataList, layout) {

    private var mArea: String = ""//area 链接下去的
    override fun onBind(itemBinding: ItemPlanRecordBinding, info: DateDetail, position: Int) {

        info.let {
            itemBinding.text01.setText(TimeUtil.simpleIt("${it.date}"))

            val stNewAdapter = itemBinding.addView
            // Removes blocks from an earlier bind of this reused binding so they don't accumulate.
            stNewAdapter.removeAllViews()

            info.planDetails.let {
                for (i in 0 until it.size) {
                    // Each entry gets its own container and header row; inflating with a null
                    // parent is why layout parameters are set by hand below.
                    val view = LayoutInflater.from(itemBinding.root.context)
                        .inflate(R.layout.item_plan_new_record, null, false)
                    view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                    )
                    val addHeadView = view.findViewById<LinearLayout>(R.id.addHeadView)

                    val planContext =
                        LayoutInflater.from(itemBinding.root.context)
                            .inflate(R.layout.item_plan_new_record1, null, false)
                    planContext.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                    )

                    val stNew01 = planContext.findViewById<TextView>(R.id.stNew01)
                    val stNew02 = planContext.findViewById<TextView>(R.id.stNew02)
                    val stNew03 = planContext.findViewById<TextView>(R.id.stNew03)
                    val stNew04 = planContext.findViewById<TextView>(R.id.stNew04)
                    stNew02.setText(TimeUtil.timeDate03("${it[i].planTimestamp}"))
                    stNew03.setText(it[i].areaName)
                    // Type 1 is labelled 消费 and type 2 还款; any other type keeps whatever text the
                    // layout defines for stNew01.
                    if (it[i].type == 1) {
                        stNew01.setText("消费")
                    } else if (it[i].type == 2) {
                        stNew01.setText("还款")
                    }
                    // amount is stored in hundredths: 250 is shown as 2.5.
                    stNew04.setText("${it[i].amount.toDouble() / 100}")

                    addHeadView.addView(planContext)

                    val planDetail =
                        LayoutInflater.from(itemBinding.root.context)
                            .inflate(R.layout.item_plan_new_record2, null, false)
                    planDetail.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                    )
                    planDetail.findViewById<TextView>(R.id.stNew05).setText("sb")

                    // The header row sits inside view, so adding view to addView places one block
                    // per entry, in list order.
                    itemBinding.addView.addView(view)

                }

            }
        }
    }

    /**
     * 设置区域
     */
    fun setArea(area: String) {
        mArea = area;
    }

}
