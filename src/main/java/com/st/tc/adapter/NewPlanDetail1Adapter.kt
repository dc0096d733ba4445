/*
 * Binds one day of a plan's schedule into a list item. The header shows info.date, and the item's
 * addView container is refilled with one inflated row per entry of info.planDetails. Entries of
 * type 1 become consumption rows (item_plan_new_record1), entries of type 2 become repayment rows
 * (item_plan_new_record4), and any other type adds nothing. Repayment rows may show an action
 * button. Its click calls stClick01 or stClick02, which the adapter's owner assigns before
 * binding; both default to doing nothing.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.bean.aNew.StSeeTaskDateDetail
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.util.TimeUtil

/**
 * 消费记录界面
 */
class NewPlanDetail1Adapter(dataList: ArrayList<StSeeTaskDateDetail>, var layout: Int) :
    StRecyclerAdapter<StSeeTaskDateDetail, ItemPlanRecordBinding>(dataList, layout) {

    /**
     * 点击提交至当日执行
     */
    var stClick01: (id: Int?) -> Unit = {}

    /**
     * 点击补单
     */
    var stClick02: (creditId: Int?,scheduleId: Int?,id: Int?,channelId: Int) -> Unit={
        creditId: Int?,scheduleId: Int?,id: Int?,channelId: Int ->
    }
    private var mArea: String = ""//area 链接下去的

    /**
     * Exposes the list passed to the constructor as a public property; onBind works only from its
     * info argument, not from this list.
     */
    var dataList: ArrayList<StSeeTaskDateDetail> = dataList


    /**
     * Runs for each bound item, and every call rebuilds all detail rows, so the work grows with
     * the size of planDetails.
     */
    override fun onBind(itemBinding: ItemPlanRecordBinding, info: StSeeTaskDateDetail, position: Int) {

        itemBinding.text01.setText(TimeUtil.simpleIt("${info.date}"))

        val stNewAdapter = itemBinding.addView
        // Clears rows added by an earlier bind, since the binding is reused for other items;
        // without this, rows would pile up across binds.
        stNewAdapter.removeAllViews()

        // Rows are added in planDetails order; an empty list leaves only the date header.
        for (i in 0 until (info.planDetails.size )) {
            //根据类型选择详情布局
            if (info.planDetails[i].type==1){
                // Inflating with a null parent drops the layout's root parameters, so full-width,
                // wrap-height parameters with weight 1 are set by hand before the row is added.
                val view = LayoutInflater.from(itemBinding.root.context)
                    .inflate(R.layout.item_plan_new_record1, null, false)
                view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
                val stNew01 = view.findViewById<TextView>(R.id.stNew01)
                val stNew02 = view.findViewById<TextView>(R.id.stNew02)
                val stNew03 = view.findViewById<TextView>(R.id.stNew03)
                val stNew04 = view.findViewById<TextView>(R.id.stNew04)
                val okMsgText = view.findViewById<TextView>(R.id.okMsgText)
                val stNewType = view.findViewById<TextView>(R.id.stNewType)
                val image01 = view.findViewById<AppCompatImageView>(R.id.image01)
                image01.setVisibility(View.VISIBLE)

                stNew02.setText(TimeUtil.timeDate03("${info.planDetails[i].planTimestamp}"))
                stNew03.setText(info.planDetails[i].areaName)
                // amount is in hundredths and is divided as a Double: 12345 shows as 123.45, and
                // 500 shows as 5.0.
                stNew04.setText("${info.planDetails[i].amount.toDouble() / 100}")

                // A null or empty failReason hides the message line; any other text is shown as
                // is.
                if (info.planDetails[i].failReason == null) {
                    okMsgText.setVisibility(View.GONE)
                } else if (info.planDetails[i].failReason == "") {
                    okMsgText.setVisibility(View.GONE)
                } else {
                    okMsgText.setVisibility(View.VISIBLE)
                    okMsgText.setText(info.planDetails[i].failReason)
                }
                // For consumption rows a completed entry shows the ojbk icon whatever its status.
                // Otherwise status -1 shows shibai, 0 and 1 both show dengdai1, 2 shows st029, and
                // any other status hides the icon.
                if (info.planDetails[i].isComplete == 1) {
                    image01.setBackgroundResource(R.mipmap.ojbk)
                    image01.setVisibility(View.VISIBLE)
                } else {
                    when (info.planDetails[i].status) {
                        -1 -> {
                            image01.setVisibility(View.VISIBLE)
                            image01.setBackgroundResource(R.mipmap.shibai)
                        }
                        0 -> {
                            image01.setBackgroundResource(R.mipmap.dengdai1)
                            image01.setVisibility(View.VISIBLE)
                        }
                        1->{
                            image01.setBackgroundResource(R.mipmap.dengdai1)
                            image01.setVisibility(View.VISIBLE)
                        }
                        2 -> {
                            image01.setBackgroundResource(R.mipmap.st029)
                            image01.setVisibility(View.VISIBLE)
                        }
                        else -> {
                            image01.setVisibility(View.GONE)
                        }
                    }
                }
                stNew01.setText("消费")
                itemBinding.addView.addView(view)
            }else if (info.planDetails[i].type==2){
                val viewUrl = LayoutInflater.from(itemBinding.root.context)
                    .inflate(R.layout.item_plan_new_record4, null, false)
                viewUrl.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
                val stNew01 = viewUrl.findViewById<TextView>(R.id.stNew01)
                val stNew02 = viewUrl.findViewById<TextView>(R.id.stNew02)
                val stNew03 = viewUrl.findViewById<TextView>(R.id.stNew03)
                val stNew04 = viewUrl.findViewById<TextView>(R.id.stNew04)
                val stNew05 = viewUrl.findViewById<TextView>(R.id.stNew05)
                // layout05 wraps the action button stNew05; its visibility is set below for every
                // repayment row.
                val layout05 = viewUrl.findViewById<RelativeLayout>(R.id.layout05)
                val okMsgText = viewUrl.findViewById<TextView>(R.id.okMsgText)
                val stNewType = viewUrl.findViewById<TextView>(R.id.stNewType)
                val image01 = viewUrl.findViewById<AppCompatImageView>(R.id.image01)
                image01.setVisibility(View.VISIBLE)

                stNew02.setText(TimeUtil.timeDate03("${info.planDetails[i].planTimestamp}"))
                stNew03.setText(info.planDetails[i].areaName)
                stNew04.setText("${info.planDetails[i].amount.toDouble() / 100}")

                if (info.planDetails[i].failReason == null) {
                    okMsgText.setVisibility(View.GONE)
                } else if (info.planDetails[i].failReason == "") {
                    okMsgText.setVisibility(View.GONE)
                } else {
                    okMsgText.setVisibility(View.VISIBLE)
                    okMsgText.setText(info.planDetails[i].failReason)
                }
                // Repayment rows choose the icon from status alone, with the same mapping as
                // consumption rows, and isComplete does not change it.
                when (info.planDetails[i].status) {
                    -1 -> {
                        image01.setBackgroundResource(R.mipmap.shibai)
                        image01.setVisibility(View.VISIBLE)
                        info.planDetails[i].isComplete
                    }
                    0 -> {
                        image01.setVisibility(View.VISIBLE)
                        image01.setBackgroundResource(R.mipmap.dengdai1)
                    }
                    1->{
                        image01.setVisibility(View.VISIBLE)
                        image01.setBackgroundResource(R.mipmap.dengdai1)
                    }
                    2 -> {
                        image01.setVisibility(View.VISIBLE)
                        image01.setBackgroundResource(R.mipmap.st029)
                    }
                    else -> {
                        image01.setVisibility(View.GONE)
                    }
                }
                stNew01.setText("还款")
                //日期在今天之后且待执行的计划可提交至当日执行，失败的计划可补单
                val toInt=TimeUtil.timeDate04("${System.currentTimeMillis()}")!!.replace("-","").toInt()
                // Waiting entries (status 0) dated strictly after today get the 提交至当日执行 button.
                // Failed entries (status -1) get the 补单 button in another style, and all others
                // hide layout05. For example, formatDate equal to toInt does not qualify, so a
                // waiting entry planned for today shows no button.
                if (info.planDetails[i].status==0&&info.planDetails[i].formatDate>toInt){
                    StLogUtils.log("sttt--1>"+(info.planDetails[i].status==0&&info.planDetails[i].formatDate>toInt))
                    layout05.setVisibility(View.VISIBLE)
                    stNew05.setText("提交至当日执行")
                    stNew05.setVisibility(View.VISIBLE)
                    stNew05.setBackgroundResource(R.drawable.bg_st_line_new_plan)
                    stNew05.setTextColor(ContextCompat.getColor(itemBinding.root.context,R.color.btnMainColor))
                }
            else if (info.planDetails[i].status==-1){
                StLogUtils.log("sttt--2>"+(info.planDetails[i].status==-1))
                layout05.setVisibility(View.VISIBLE)
                stNew05.setText("补单")
                stNew05.setVisibility(View.VISIBLE)
                stNew05.setBackgroundResource(R.drawable.bg_st_line_new_plan1)
                stNew05.setTextColor(ContextCompat.getColor(itemBinding.root.context,R.color.mainColor))
            }
                else{
                    layout05.setVisibility(View.GONE)
                }
                // The click checks the entry again at click time, against the toInt captured at
                // bind time, so it acts only for the case its button was shown for. stClick01
                // receives the entry id; stClick02 receives creditId, planId as the scheduleId
                // argument, id and channelId.
                stNew05.setOnClickListener { v: View? ->
                    if (info.planDetails[i].status==0&&info.planDetails[i].formatDate>toInt){
                        stClick01(info.planDetails[i].id)
                    }
                    if (info.planDetails[i].status==-1){
                        stClick02(info.planDetails[i].creditId,info.planDetails[i].planId,
                        info.planDetails[i].id,info.planDetails[i].channelId)
                    }
                }
                itemBinding.addView.addView(viewUrl)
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
