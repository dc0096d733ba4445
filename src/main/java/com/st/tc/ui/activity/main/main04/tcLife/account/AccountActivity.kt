/*
 * Shows the user's account balance and two income cards, and routes taps to a detail screen or a
 * cash-out screen. The balance comes from requestData, which asks the model for userAmount.
 * resultData then stores it in mInfo, writes the balance text and refills dataList, which the grid
 * adapter shares. Every navigation writes into the shared params map, copies it into a Bundle and
 * starts the next screen with the same slide animations. Success events from the cash-out flow
 * show a dialog whose confirm button reloads the balance.
 */
package com.st.tc.ui.activity.main.main04.tcLife.account

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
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
import com.st.tc.adapter.AccountAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Amount1Info
import com.st.tc.bean.aNew.AmountStInfo
import com.st.tc.databinding.ActivityAccountBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.cashOut.CashOutActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog
import java.io.Serializable

/**
 * The layout id comes from a default constructor argument, and the base class is typed with
 * AccountModel and the generated binding.
 */
class AccountActivity(override val mLayoutId: Int = R.layout.activity_account) :
    FlyTitleBaseActivity<AccountModel, ActivityAccountBinding>() {


    /**
     * Returns the springView refresh layout after the library init extension has configured it
     * with this activity and two flags.
     */
    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(
            this@AccountActivity,
            true,
            false
        )
    }

    override fun initData() {
        super.initData()
        initBg()

        initDataList()

        initClick()
    }

    /**
     * Shared by all four navigation paths and never cleared, so a key set by an earlier tap, such
     * as position or amount, is still sent on later launches until it is overwritten.
     */
    private val params = LinkedHashMap<String, Serializable>()

    private fun initBg() {
        //沉浸式状态栏
        stStatusBarInit(
            R.color.priceColor,
            isFitsSystemWindows = true
        )
        // Uses a white back icon on the priceColor toolbar so it matches the status bar colour set
        // just above.
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
        setTitleCenter(getString(R.string.stContent68), R.color.white, R.dimen.st_text36)
        // Adds a single menu entry; the callback ignores which item was chosen and always opens
        // the detail screen with type 0.
        initMenu(arrayListOf("明细"), { which: Int, _: View ->

            params["type"] = 0
            // Builds the options Bundle for the two slide animations; it is passed as the second
            // argument to startActivity.
            val bundle = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                R.anim.slide_right_in,
                R.anim.slide_left_out
            ).toBundle()
            if (params.isNotEmpty()) {
                val params1 = Bundle()
                params1.apply {
                    // Copies each params entry as a Serializable extra, so values such as Int and
                    // the amount value reach the next screen under the same keys.
                    for ((key, value) in params) {
                        putSerializable(key, value)
                    }
                }
                startActivity(
                    Intent(
                        this@AccountActivity,
                        AccountDetailActivity::class.java
                    ).putExtras(params1),
                    bundle
                )
            } else {
                startActivity(Intent(this@AccountActivity, AccountDetailActivity::class.java), bundle)
            }
        })
    }


    private lateinit var adapter: AccountAdapter
    private var mInfo: AmountStInfo? = null
    private val dataList: MutableList<Amount1Info> = ArrayList()
    /**
     * Wires the two-column grid to dataList; the list starts empty here and is filled only in
     * resultData.
     */
    private fun initDataList() {
        Log.e("LZ>>>>>>", dataList.size.toString())
        // The cast holds because dataList is created as an ArrayList, and the adapter keeps this
        // same list, so later clear and add calls followed by notifyDataSetChanged redraw the
        // grid.
        adapter = AccountAdapter(dataList as ArrayList<Amount1Info>, R.layout.item_account)

        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter,
            headerViews = arrayListOf(),
            footerViews = arrayListOf(),
            dividerSize = stGetDimensValue(R.dimen.x1),
            dividerColor = R.color.line_background,
            mSpanCount = 2
        )

        // The callback receives the id of the tapped child view and the card position.
        adapter.stManyViewClick = { v, position ->
            when (v) {
                R.id.text01Click -> {
                    // Positions follow the fill order in resultData: position 0 is the
                    // profit-share card (分润收益) and sends type 2, and position 1 is the platform
                    // card (平台收益) and sends type 1. Any other position leaves the previous type in
                    // params.
                    when (position) {
                        0 -> {
                            params["type"] = 2
                        }
                        1 -> {
                            params["type"] = 1
                        }
                    }

                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    ).toBundle()
                    if (params.isNotEmpty()) {
                        val params1 = Bundle()
                        params1.apply {
                            for ((key, value) in params) {
                                putSerializable(key, value)
                            }
                        }
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                AccountDetailActivity::class.java
                            ).putExtras(params1),
                            bundle
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                AccountDetailActivity::class.java
                            ),
                            bundle
                        )
                    }
                }
                // Opens cash-out for the tapped card, passing type 1, its position and its Content
                // value as the amount.
                R.id.text02Click -> {
                    params["type"] = 1
                    params["position"] = position
                    params["amount"] = dataList[position].Content
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    ).toBundle()
                    if (params.isNotEmpty()) {
                        val params1 = Bundle()
                        params1.apply {
                            for ((key, value) in params) {
                                putSerializable(key, value)
                            }
                        }
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                CashOutActivity::class.java
                            ).putExtras(params1),
                            bundle
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                CashOutActivity::class.java
                            ),
                            bundle
                        )
                    }
                }

            }
        }
    }

    private fun initClick() {
        setOnClickListener(
            findViewById<TextView>(R.id.click05)
        ) {
            // Compares the listener's receiver with the click05 view, so only that view runs the
            // branch.
            when (this) {
                this@AccountActivity.findViewById<TextView>(R.id.click05) -> {
                    params["type"] = 0
                    // If no balance has loaded yet, the elvis return leaves the listener without
                    // starting anything, although type 0 has already been written to params.
                    params["amount"] = mInfo?.balance ?: return@setOnClickListener
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        R.anim.slide_right_in,
                        R.anim.slide_left_out
                    ).toBundle()
                    if (params.isNotEmpty()) {
                        val params1 = Bundle()
                        params1.apply {
                            for ((key, value) in params) {
                                putSerializable(key, value)
                            }
                        }
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                CashOutActivity::class.java
                            ).putExtras(params1),
                            bundle
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@AccountActivity,
                                CashOutActivity::class.java
                            ),
                            bundle
                        )
                    }
                }
            }
        }
    }
    override fun requestData() {
        super.requestData()
        // The safe call skips the request when getMMode() returns null.
        getMMode()?.userAmount()
    }

    /**
     * Task id 1 is the only id handled in resultData below.
     */
    override fun initTaskId(): IntArray = intArrayOf(1)

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Kept for the withdraw button, which does nothing until this first result
                // arrives.
                mInfo = (info as AmountStInfo)

                // The balance is divided by 100.0 and shown enlarged 1.4 times; for example, 12345
                // is shown as 123.45. If balance is null, the text becomes "null".
                SpanUtils.with(findViewById<TextView>(R.id.st01))
                    .append(mInfo?.balance?.div(100.0).toString())
                    .setFontProportion(1.4F)
                    .create()

                // Both !! operators throw if mInfo or either amount field is null.
                val data = Amount1Info("平台收益", mInfo!!.platformAmount!!)
                val data2 = Amount1Info("分润收益", mInfo!!.promotionAmount!!)
                // Clearing first keeps the list at exactly two cards when results arrive again.
                // The profit-share card goes in first, which fixes the position mapping used by
                // text01Click.
                dataList.clear()
                dataList.add(data2)
                dataList.add(data)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Empties the grid before the base refresh runs, so the cards stay blank until resultData
        // refills them.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        StLogUtils.log("onUser---1>" + (event is StRefreshEventInfo))
        if (event is StRefreshEventInfo) {
            StLogUtils.log("onUser---2>" + event.whichOne)
            // Only the two event names below are handled; any other StRefreshEventInfo is logged
            // and ignored.
            when (event.whichOne) {
                "CashOutActivity1" -> {
                    // Shows the withdrawal-success dialog; tapping outside does not close it.
                    val stDialog = StSimpleDialog("提现成功")
                    stDialog.setTouchOutside(false)
                    // The safe call installs the key listener only if the dialog object already
                    // exists at this point.
                    stDialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(di: DialogInterface?, i: Int, key: KeyEvent?): Boolean {

                            // Back closes this whole activity and consumes the key; every other
                            // key returns false so the dialog handles it normally.
                            return if (i == KeyEvent.KEYCODE_BACK) {

                                //关闭当前activity

                                finishAfterTransition()
                                true
                            } else {
                                false
                            }
                        }
                    })
                    // Confirming re-requests the account amount, so resultData refreshes the
                    // balance and both cards.
                    stDialog.sureOnClick = {
                        getMMode()?.userAmount()
                    }
                    stDialog.setWidth(stGetDimensValue(R.dimen.x500))
                    stDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, for example when the event arrives while this screen is in
                    // the background.
                    supportFragmentManager.beginTransaction().add(stDialog, "tx")
                        .commitAllowingStateLoss()
                }
                "CashOutActivity2" -> {
                    StLogUtils.log("onUser---3>333333333333333")
                    // Shows the same dialog flow for a successful transfer out, with its own text
                    // and fragment tag.
                    val stDialog = StSimpleDialog("转出成功")
                    stDialog.setTouchOutside(false)
                    stDialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(di: DialogInterface?, i: Int, key: KeyEvent?): Boolean {

                            return if (i == KeyEvent.KEYCODE_BACK) {

                                //关闭当前activity

                                finishAfterTransition()
                                true
                            } else {
                                false
                            }
                        }
                    })
                    // As in the withdrawal branch, confirming reloads the balance through
                    // userAmount.
                    stDialog.sureOnClick = {
                        getMMode()?.userAmount()
                    }
                    stDialog.setWidth(stGetDimensValue(R.dimen.x500))
                    stDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    supportFragmentManager.beginTransaction().add(stDialog, "zc")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

}
