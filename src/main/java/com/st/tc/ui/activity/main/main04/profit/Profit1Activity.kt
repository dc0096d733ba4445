/*
 * Shows an earnings report screen backed by Profit1Model. requestData asks the model for summary
 * figures, and resultData handles them as task 1: it fills the totals and then requests period
 * figures with code "1". Four tab views each restyle all four tabs so only the tapped one is
 * highlighted, then request period figures with their own code, which resultData handles as task
 * 2. The order detail view opens Profit1DetailActivity with a slide animation.
 */
package com.st.tc.ui.activity.main.main04.profit

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.tb.Profit01Info
import com.st.tc.bean.tb.Profit02Info
import com.st.tc.databinding.ActivityProfit1Binding
import kotlinx.android.synthetic.main.activity_profit1.*

/**
 * 类描述：收益报表
 */
class Profit1Activity(override val mLayoutId: Int = R.layout.activity_profit1) : FlyTitleBaseActivity<Profit1Model, ActivityProfit1Binding>(){

    // Declares the two task ids this screen handles; resultData branches on exactly these, 1 for
    // the summary payload and 2 for the period payload.
    override fun initTaskId(): IntArray {
        return intArrayOf(1,2)
    }

    override fun initData() {
        super.initData()

        initBg()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, 0, false, false, true, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("收益报表", R.color.mainColor, R.dimen.st_text36)
    }

    private fun initClick() {
        setOnClickListener(
            orderDetail, stClick01, stClick02, stClick03, stClick04
        ) {
            // Inside this listener block, this is the tapped view, so the comparisons pick the
            // branch. The activity itself must be named as this@Profit1Activity wherever a Context
            // is needed.
            if (this == orderDetail) {
                // The custom animation bundle slides the new screen in from the right while this
                // one slides out to the left.
                val bundle = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                startActivity(
                    Intent(this@Profit1Activity, Profit1DetailActivity::class.java),
                    bundle
                )
            }else if(this == stClick01){
                // Each tab branch restyles all four tabs, not just the tapped one, so the
                // previously highlighted tab loses its highlight. The outer tabs use their own
                // drawables: 01 and 05 when selected, 02 and 06 when not. The middle tabs use 03
                // when selected and 04 when not.
                stClick01.setBackgroundResource(R.drawable.bg_profit01)
                stClick01.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.st_white))
                stClick02.setBackgroundResource(R.drawable.bg_profit04)
                stClick02.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick03.setBackgroundResource(R.drawable.bg_profit04)
                stClick03.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick04.setBackgroundResource(R.drawable.bg_profit06)
                stClick04.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))

                // Each tab sends its own code, "1" to "4", to profit02.
                mMode?.profit02("1")
            }else if(this == stClick02){
                stClick01.setBackgroundResource(R.drawable.bg_profit02)
                stClick01.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick02.setBackgroundResource(R.drawable.bg_profit03)
                stClick02.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.st_white))
                stClick03.setBackgroundResource(R.drawable.bg_profit04)
                stClick03.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick04.setBackgroundResource(R.drawable.bg_profit06)
                stClick04.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))

                mMode?.profit02("2")
            }else if(this == stClick03){
                stClick01.setBackgroundResource(R.drawable.bg_profit02)
                stClick01.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick02.setBackgroundResource(R.drawable.bg_profit04)
                stClick02.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick03.setBackgroundResource(R.drawable.bg_profit03)
                stClick03.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.st_white))
                stClick04.setBackgroundResource(R.drawable.bg_profit06)
                stClick04.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))

                mMode?.profit02("3")
            }else if(this == stClick04){
                stClick01.setBackgroundResource(R.drawable.bg_profit02)
                stClick01.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick02.setBackgroundResource(R.drawable.bg_profit04)
                stClick02.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick03.setBackgroundResource(R.drawable.bg_profit04)
                stClick03.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.btnMainColor))
                stClick04.setBackgroundResource(R.drawable.bg_profit05)
                stClick04.setTextColor(ContextCompat.getColor(this@Profit1Activity,R.color.st_white))

                mMode?.profit02("4")
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // Only the summary is requested here; the period figures are requested later, from
        // resultData, once the summary has arrived.
        mMode?.profit01()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if(taskId == 1){
            // The casts are unchecked, so a payload of another type for either task id throws
            // ClassCastException.
            val profit01Info:Profit01Info = info as Profit01Info
            all.text = profit01Info.totalIncome.toString()
            // The monthly incomes are divided by 100 before display. If the field is an integer
            // type, the remainder is dropped, e.g. 12345 gives 123.
            click01.text = "上月结算预估收入(元)\n" + profit01Info.preMonthIncome / 100
            click02.text = "本月结算预估收入(元)\n" + profit01Info.currentMonthIncome / 100
            // Fills the period block on first load, using the same code "1" that stClick01 sends;
            // the tab styling is not touched here.
            mMode?.profit02("1")
        }else if(taskId == 2){
            val profit02Info:Profit02Info = info as Profit02Info
            // The click and order counts are shown as received. Only the two income fields are
            // divided by 100, with the same integer caveat as the monthly figures.
            text01.text = "点击数\n" + profit02Info.clickNum
            text02.text = "付款订单(笔)\n" + profit02Info.paymentNum
            text03.text = "付款预估收入(元)\n" + profit02Info.paymentEstimatedIncome / 100
            text04.text = "结算预估收入(元)\n" + profit02Info.finalEstimatedIncome / 100
        }
    }
}
