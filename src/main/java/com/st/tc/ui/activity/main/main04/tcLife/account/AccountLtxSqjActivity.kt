/*
 * Shows an account's balance and income summary above a paged list of reward records, switched
 * between three reward tabs. requestData asks the model for the amount, and resultData handles the
 * reply as task 1. It fills the header and then calls getListData, whose reply comes back as task
 * 2 and is appended to dataList. Tab clicks, pull-to-refresh and the dialogs' confirm buttons
 * clear dataList before new data arrives, so records are only ever appended to an emptied or
 * continuing list. stType keeps the selected tab so later loads and the adapter use the same type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.account

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.AccountSmLtxAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.AmountStInfo
import com.st.tc.bean.yc.EachRewardInfo
import com.st.tc.bean.yc.EachRewardRecord
import com.st.tc.databinding.ActivityAccount01Binding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog

import kotlinx.android.synthetic.main.activity_account_01.*

class AccountLtxSqjActivity(override val mLayoutId: Int = R.layout.activity_account_01)
    : FlyTitleBaseActivity<Account01Model, ActivityAccount01Binding>(){
    // Backing rows for the adapter; every change here is followed by
    // adapter.notifyDataSetChanged().
    private val dataList = mutableListOf<EachRewardRecord>()
    private lateinit var adapter: AccountSmLtxAdapter
    // Latest amount reply from task 1; nothing else in this class reads it after the header is
    // drawn.
    private var mInfo: AmountStInfo? = null

    override fun getSpringView(): SmartRefreshLayout? {
        // Both pull-to-refresh and load-more are enabled on the layout's springView.
        return springView.init(this, isEnableLoadMore = true, isEnableRefresh = true)
    }

    override fun initTaskId(): IntArray {
        // These are the only two ids resultData handles: 1 for the AmountStInfo reply and 2 for
        // the EachRewardInfo reply.
        return intArrayOf(1 , 2)
    }

    override fun initData() {
        // The super call runs first, then background, list and click setup, so that adapter exists
        // before any result can reach resultData.
        super.initData()
        initBg()
        initDataList()
        initClick()
    }

    //初始化背景
    private fun initBg() {
        stStatusBarInit(R.color.priceColor, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
        setTitleCenter("个人收益", R.color.white, R.dimen.st_text36)
    }
    // Selected tab code, from 1 to 3; starting at 1 means the first list load after the amount
    // reply asks for type "1".
    private var stType = 1
    private fun initDataList() {
        // The cast works because mutableListOf creates a java.util.ArrayList on the JVM.
        adapter = AccountSmLtxAdapter(dataList as ArrayList<EachRewardRecord>, R.layout.item_account_smg_ltx)
        recyclerView!!.init(adapter)
    }

    private fun initClick() {
        // One listener serves the transfer entry and the three tab buttons, dispatching on the
        // clicked view.
        arrayOf<View>(st01 , sbLtxClick01 , sbLtxClick02 , sbLtxClick03).setOnClickListener { view -> with(this@AccountLtxSqjActivity) {
            when (view) {
                st01 -> {//转入提现
                    // The transition bundle slides the new screen in from the right and the
                    // current one out to the left.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    startActivity(Intent(this@AccountLtxSqjActivity, AccountActivity::class.java), bundle)
                }
                sbLtxClick01 -> {
                    // Each tab branch gives its own button the bg_text_smart drawable and white
                    // text, gives the other two #EDEDED with #4D4D4D text, and sets a matching
                    // list title.
                    findViewById<TextView>(R.id.sbLtxClick01).setBackgroundResource(R.drawable.bg_text_smart)
                    findViewById<TextView>(R.id.sbLtxClick01).setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.sbLtxClick02).setBackgroundColor(Color.parseColor("#EDEDED"))
                    findViewById<TextView>(R.id.sbLtxClick02).setTextColor(Color.parseColor("#4D4D4D"))
                    findViewById<TextView>(R.id.sbLtxClick03).setBackgroundColor(Color.parseColor("#EDEDED"))
                    findViewById<TextView>(R.id.sbLtxClick03).setTextColor(Color.parseColor("#4D4D4D"))
                    findViewById<TextView>(R.id.smLtxTitle).text = "每日收益"
                    // The list is cleared before the request so page 1 of the new type is not
                    // appended to rows of the old one.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // stType is updated alongside mMode.type because getListData and the adapter
                    // read stType rather than the model.
                    stType = 1
                    mMode?.type = "1"
                    mMode?.mPage = 1
                    mMode?.getEachReward()
                }
                sbLtxClick02 -> {
                    findViewById<TextView>(R.id.sbLtxClick01).setBackgroundColor(Color.parseColor("#EDEDED"))
                    findViewById<TextView>(R.id.sbLtxClick01).setTextColor(Color.parseColor("#4D4D4D"))
                    findViewById<TextView>(R.id.sbLtxClick02).setBackgroundResource(R.drawable.bg_text_smart)
                    findViewById<TextView>(R.id.sbLtxClick02).setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.sbLtxClick03).setBackgroundColor(Color.parseColor("#EDEDED"))
                    findViewById<TextView>(R.id.sbLtxClick03).setTextColor(Color.parseColor("#4D4D4D"))
                    findViewById<TextView>(R.id.smLtxTitle).text = "推荐收益"
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    stType = 2
                    // Same reset-and-reload sequence as the first tab, with type "2".
                    mMode?.type = "2"
                    mMode?.mPage = 1
                    mMode?.getEachReward()
                }
                sbLtxClick03 -> {
                    findViewById<TextView>(R.id.sbLtxClick01).setBackgroundColor(Color.parseColor("#EDEDED"))
                    findViewById<TextView>(R.id.sbLtxClick01).setTextColor(Color.parseColor("#4D4D4D"))
                    findViewById<TextView>(R.id.sbLtxClick02).setBackgroundColor(Color.parseColor("#EDEDED"))
                    findViewById<TextView>(R.id.sbLtxClick02).setTextColor(Color.parseColor("#4D4D4D"))
                    findViewById<TextView>(R.id.sbLtxClick03).setBackgroundResource(R.drawable.bg_text_smart)
                    findViewById<TextView>(R.id.sbLtxClick03).setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.smLtxTitle).text = "活动收益"
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    stType = 3
                    // Same sequence again with type "3".
                    mMode?.type = "3"
                    mMode?.mPage = 1
                    mMode?.getEachReward()
                }
            }
        } }
    }
    override fun requestData() {
        super.requestData()
        // Only the amount is requested here; the list request is chained from its reply in
        // resultData.
        mMode?.userAmount()
    }

    // This loads the currently selected tab's type and does not reset the page.
    private fun getListData() {
        // Rewriting the type from stType keeps reloads that are triggered by an amount reply on
        // whichever tab is selected.
        mMode?.type = stType.toString()
        mMode?.getEachReward()

    }
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1 -> {
                // Money fields are divided by 100 before display, so a balance of 1234 shows as
                // 12.34.
                mInfo = info as AmountStInfo
                SpanUtils.with(findViewById<TextView>(R.id.st01))
                        .append((mInfo?.balance?.toDouble()?.div(100)).toString())
                        .setFontProportion(1.4f)
                        .create()
                // Each summary cell holds a label, a line break, then the amount; for example, a
                // todayIncome of 250 shows "2.5" under its label.
                findViewById<TextView>(R.id.text01).text = "昨日收益(元)\n" + (mInfo?.incomeInfo?.yesterdayIncome?.toDouble()?.div(100)).toString()
                findViewById<TextView>(R.id.text02).text = "今日收益(元)\n" + (mInfo?.incomeInfo?.todayIncome?.toDouble()?.div(100)).toString()
                findViewById<TextView>(R.id.text03).text = "累计收益(元)\n" + (mInfo?.incomeInfo?.totalIncome?.toDouble()?.div(100)).toString()
                // Task 1 always chains into a list load, so every amount reload also reloads the
                // records.
                getListData()
            }
            2 -> {
                val incomeInfo = info as EachRewardInfo
                // Records are appended, not replaced; callers that want a fresh list clear
                // dataList first.
                dataList.addAll(incomeInfo.records)
                // The type is pushed to the adapter before the notify so the redrawn rows use the
                // current tab's type.
                adapter.setStType(stType)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout){
        // Clearing before super.onRefresh means whatever the base refresh loads starts from an
        // empty list.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        StLogUtils.log("onUser---1>${event is StRefreshEventInfo}")
        // Only StRefreshEventInfo events are handled, and only for the two whichOne values below.
        if (event is StRefreshEventInfo) {
            StLogUtils.log("onUser---2>${event.whichOne}")
            when (event.whichOne) {
                "CashOutActivity1" -> {//'转入'提现
                    // A non-cancellable success dialog is shown; touching outside does not close
                    // it.
                    val cDialog = StSimpleDialog("提现成功")
                    cDialog.touchOutside = false
                    // Back while the dialog has focus finishes this activity with its exit
                    // transition instead of only dismissing the dialog; other keys pass through.
                    cDialog.dialog?.setOnKeyListener { di, i, event ->
                        if (i == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            return@setOnKeyListener true
                        } else {
                            return@setOnKeyListener false
                        }
                    }
                    // Confirm resets to page 1 with an empty list and reloads the amount, which in
                    // turn reloads the list for the current tab.
                    cDialog.sureOnClick = {
                        dataList.clear()
                        adapter.notifyDataSetChanged()
                        mMode?.mPage = 1
                        mMode?.userAmount()
                    }
                    cDialog.width = stGetDimensValue(R.dimen.x500)
                    cDialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // commitAllowingStateLoss lets the dialog be added even after the activity's
                    // state has been saved, at the cost of that add not being restored.
                    supportFragmentManager.beginTransaction().add(cDialog, "tx").commitAllowingStateLoss()
                }
                "CashOutActivity2" -> {//'转出'提现
                    StLogUtils.log("onUser---3>333333333333333")
                    // Same dialog flow as the transfer-in case, with a different message and the
                    // fragment tag "zc".
                    val vDialog = StSimpleDialog("转出成功")
                    vDialog.touchOutside = false
                    vDialog.dialog?.setOnKeyListener { di, i, event ->
                        if (i == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            return@setOnKeyListener true
                        } else {
                            return@setOnKeyListener false
                        }
                    }
                    vDialog.sureOnClick = {
                        dataList.clear()
                        adapter.notifyDataSetChanged()
                        mMode?.mPage = 1
                        mMode?.userAmount()
                    }
                    vDialog.width = stGetDimensValue(R.dimen.x500)
                    vDialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    supportFragmentManager.beginTransaction().add(vDialog, "zc").commitAllowingStateLoss()
                }
            }
        }
    }
}
