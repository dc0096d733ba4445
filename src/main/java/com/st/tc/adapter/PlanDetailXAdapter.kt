/*
 * Turns one PlanX record into a list row with a formatted date header, an optional redo button,
 * and one inflated child view per entry of insts. Entries with oi 0 use item_plan_record1 and fill
 * a label, time, area, outAmount and merchant name. Entries with oi 1 use item_plan_record2 and
 * fill a label, time and inAmount. The hosting screen assigns stClick to react to the redo button
 * with the record's id.
 */
package com.st.tc.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.PlanX
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.util.TimeUtil

class PlanDetailXAdapter(dataList: ArrayList<PlanX>, var layout: Int, var activity: Activity) : StRecyclerAdapter<PlanX, ItemPlanRecordBinding>(dataList, layout) {
    /**
     * Defaults to a no-op, so clicks do nothing until the owner assigns a handler; it receives
     * PlanX.id, not the row position.
     */
    var stClick: (id: Int) -> Unit = {}

    override fun onBind(itemBinding: ItemPlanRecordBinding, info: PlanX, position: Int) {
        // Reads ymd as an eight-digit yyyyMMdd number and slices it, so 12345678 becomes
        // 1234年56月78日; fewer than eight digits makes substring throw.
        itemBinding.text01.text = info.ymd.toString().substring(0, 4) + "年" + info.ymd.toString().substring(4, 6) + "月" + info.ymd.toString().substring(6, 8) + "日"
        // The button shows only when canRedo is exactly 1; any other value hides it and frees its
        // space.
        if (info.canRedo == 1) {
            itemBinding.st01.visibility = View.VISIBLE
        } else {
            itemBinding.st01.visibility = View.GONE
        }
        itemBinding.st01.setOnClickListener {
            stClick(info.id)
        }
        // Clears child rows left by any earlier bind of this binding before adding the current
        // entries, so rows never stack up.
        itemBinding.addView.removeAllViews()
        for (i in 0 until info.insts.size) {
            // Entries whose oi is neither 0 nor 1 add no row.
            if (info.insts[i].oi == 0) {
                val view01 = LayoutInflater.from(activity).inflate(R.layout.item_plan_record1, null, false)
                view01.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1F)
                val text02 = view01.findViewById<TextView>(R.id.text02)
                val text03 = view01.findViewById<TextView>(R.id.text03)
                val text04 = view01.findViewById<TextView>(R.id.text04)
                val text05 = view01.findViewById<TextView>(R.id.text05)
                val text06 = view01.findViewById<TextView>(R.id.text06)
                val image01 = view01.findViewById<AppCompatImageView>(R.id.image01)
                image01.visibility = View.VISIBLE
                // ok values -1, 0 and 1 each pick an icon; any other value leaves the image with
                // the layout's own background.
                when (info.insts[i].ok) {
                    -1 -> {
                        image01.setBackgroundResource(R.mipmap.shibai)
                    }

                    0 -> {
                        image01.setBackgroundResource(R.mipmap.dengdai1)
                    }

                    1 -> {
                        image01.setBackgroundResource(R.mipmap.st029)
                    }
                }
                text02.setText("消费")
                text03.setText(TimeUtil.getTime(info.insts[i].atSec))
                text04.setText(info.insts[i].area)
                // Amounts are in hundredths, so 12345 shows as 123.45 and 100 as 1.0, since
                // Double.toString keeps one decimal.
                text05.setText((info.insts[i].outAmount.toDouble() / 100).toString())
                text06.setText(info.insts[i].merchantName)
                itemBinding.addView.addView(view01)
            } else if (info.insts[i].oi == 1) {
                val view01 = LayoutInflater.from(activity).inflate(R.layout.item_plan_record2, null, false)
                view01.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1F)
                val text12 = view01.findViewById<TextView>(R.id.text12)
                val text13 = view01.findViewById<TextView>(R.id.text13)
                val text14 = view01.findViewById<TextView>(R.id.text14)
                val stImage1 = view01.findViewById<AppCompatImageView>(R.id.stImage1)
                stImage1.visibility = View.VISIBLE
                when (info.insts[i].ok) {
                    -1 -> {
                        stImage1.setBackgroundResource(R.mipmap.shibai)
                    }

                    0 -> {
                        stImage1.setBackgroundResource(R.mipmap.dengdai1)
                    }

                    1 -> {
                        stImage1.setBackgroundResource(R.mipmap.st029)
                    }
                }
                text12.setText("还款")
                text13.setText(TimeUtil.getTime(info.insts[i].atSec))
                // Uses the same hundredths scaling as the oi 0 branch, applied to inAmount.
                text14.setText((info.insts[i].inAmount.toDouble() / 100).toString())
                itemBinding.addView.addView(view01)
            }
        }
    }
}
