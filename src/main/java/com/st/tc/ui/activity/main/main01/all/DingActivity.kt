/*
 * Runs the early-rise check-in page. It loads the current period, shows its totals and a ranking,
 * and offers check-in, joining, the dingGuaFen request and sharing. Requests go through mMode and
 * come back in resultData by task id. Joining runs task 2 then task 3: popPay sets payType before
 * dingPay, and resultData reads payType to start WeChat, start Alipay or count the join as paid.
 * Alipay results return through mHandler and WeChat results through the event bus, and both end in
 * paySuccess.
 */
package com.st.tc.ui.activity.main.main01.all

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import com.alipay.sdk.app.PayTask
import com.maning.mndialoglibrary.MStatusDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.startActivity
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.DingAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ApplyPayChannel
import com.st.tc.bean.lwh.DingInfo
import com.st.tc.bean.lwh.DingTop
import com.st.tc.databinding.ActivityDingBinding
import com.st.tc.extend.init
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StDingDialog
import com.st.tc.ui.stDialog.StDingFuckDialog
import com.st.tc.ui.stDialog.StDingGoDialog
import com.st.tc.ui.stDialog.StDingGuaFenDialog
import com.st.tc.ui.stDialog.StDingJoinDialog
import com.st.tc.ui.stDialog.StDingRedDialog
import com.st.tc.ui.stDialog.StDingShareDialog
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil
import kotlinx.android.synthetic.main.activity_ding.*

//早起打卡
class DingActivity(override val mLayoutId: Int = R.layout.activity_ding) :
    FlyTitleBaseActivity<DingModel, ActivityDingBinding>() {

    /**
     * 1 本期信息, 2 支付方式列表, 3 报名下单, 4 打卡, 5 瓜分奖金
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(
            1,
            2,
            3,
            4,
            5
        )
    }

    override fun getSpringView(): SmartRefreshLayout? {
        // Only pull-to-refresh is enabled, since the ranking is loaded whole rather than paged.
        return springView.init(this, isEnableLoadMore = false)
    }

    override fun initData() {
        super.initData()

        // adapter is lateinit and task 1 uses it, so initList has to run before that result
        // arrives.
        initBg()
        initList()
        initClick()
    }

    override fun requestData() {
        super.requestData()

        // Each load asks only for the period info (task 1); the other tasks start from clicks.
        mMode?.dingInfo()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, 0, false, false, true, false)
        initToolBar(null, R.drawable.st_back_black, R.color.white, 1)
        setTitleCenter("早起打卡", R.color.mainColor, R.dimen.st_text36)
        initMenu(arrayListOf("我的打卡"), { _, _ ->
            startActivity(DingRecordActivity::class.java)
        })
    }

    private val dataList = mutableListOf<DingTop>()
    private lateinit var adapter: DingAdapter
    private fun initList() {
        // The cast holds because mutableListOf builds an ArrayList on the JVM, so the adapter and
        // this activity share one list object.
        adapter = DingAdapter(dataList as ArrayList<DingTop>, R.layout.item_ding)
        recyclerView.init(adapter, dividerSize = stGetDimensValue(R.dimen.x1))
    }

    private fun initClick() {
        setOnClickListener(stClick, stJoin, stGuaFen, stShare) {
            // Nothing to act on until the period info has arrived.
            if (!this@DingActivity::mInfo.isInitialized) {
                return@setOnClickListener
            }
            when (this) {
                stClick -> {
                    // A finished period can no longer be checked in; offer the next one instead.
                    if (mInfo.isFinish == 1) {
                        popFuck()
                    } else {
                        popGo()
                    }
                }
                stJoin -> mMode?.dingPayInfo(mInfo.mode.toString())
                stGuaFen -> mMode?.dingGuaFen()
                stShare -> popShare()
            }
        }
    }

    // Set by task 1; the click handler checks isInitialized, and popShare and popFuck read it only
    // after that check.
    private lateinit var mInfo: DingInfo
    // The type of info depends on taskId: DingInfo for 1, a channel list for 2, and a String for 3
    // when paying by WeChat or Alipay. Task 5 turns it into text.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as DingInfo
                stText01.text = "第${mInfo.currentPeriods}期早起打卡"
                // Amounts are in hundredths, as in DingAdapter.
                stText02.text = "￥${mInfo.totalAmount.toDouble() / 100.00000}"
                stText03.text = "已参与${mInfo.totalCnt}人，已打卡${mInfo.doneCnt}人"
                stText04.text = "成功${mInfo.winner}人，失败${mInfo.loser}人"
                // The ranking replaces the old one on every load.
                dataList.clear()
                // Filling dataList in place matters, because the adapter holds this same object.
                dataList.addAll(mInfo.topList)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                mPayStyleList = info as List<ApplyPayChannel>
                popPay()
            }
            3 -> {
                // payType is the channel picked in popPay: 1 WeChat order JSON, 2 Alipay order
                // string; the others are paid on the server at once.
                when (payType) {
                    1 -> {
                        // The order JSON is parsed with the shared Gson into WxOrderInfo. The
                        // result comes later through onUserEvent, so the method returns here.
                        WxPayInvoke(this, GsonUtil.instance.mGson.fromJson(info as String, WxOrderInfo::class.java)).pay()
                        return
                    }
                    2 -> {
                        toPay(info as String)
                        return
                    }
                }
                // Reached for any other payType; e.g. payType 3 skips both branches and lands
                // here.
                paySuccess()
            }
            4 -> {
                // Both result dialogs reload the page on confirm, so the counts reflect the
                // action.
                val dialog = StDingGuaFenDialog("", "", "")
                dialog.sureOnClick = { requestData() }
                dialog.show(supportFragmentManager, "dingGuaFen")
            }
            5 -> {
                val dialog = StDingRedDialog("$info")
                dialog.sureOnClick = { requestData() }
                dialog.show(supportFragmentManager, "dingRed")
            }
        }
    }

    private fun popGo() {
        val dialog = StDingGoDialog("", "", "")
        // Confirming sends the check-in request, which is task 4 in initTaskId's list.
        dialog.sureOnClick = { mMode?.dingGo() }
        dialog.show(supportFragmentManager, "dingGo")
    }

    private fun popFuck() {
        val dialog = StDingFuckDialog("", "", "")
        dialog.fuckOnClick = {
            startActivity(DingRecordActivity::class.java)
        }
        // Confirming sends the same request as the stJoin button.
        dialog.sureOnClick = { mMode?.dingPayInfo(mInfo.mode.toString()) }
        dialog.show(supportFragmentManager, "dingFuck")
    }

    private fun popShare() {
        // 累计参与期数, 已获得奖金(元)
        val times = "${mInfo.times}"
        // Example: rewards 150 prints as 1.5, because the Double keeps no trailing zero.
        val rewards = "${mInfo.rewards.toDouble() / 100.00000}"
        val dialog = StDingDialog(times, rewards)
        // The share dialog opens only after the first dialog is confirmed, and it reuses the same
        // two strings.
        dialog.sureOnClick = {
            val shareDialog = StDingShareDialog(times, rewards)
            shareDialog.sureOnClick = { view ->
                // The share card is saved to the gallery.
                if (view != null) {
                    val statusDialog = MStatusDialog(this)
                    // The first callback handles a saved image and the second a failure; each
                    // dismisses the status dialog before its toast.
                    statusDialog.init(this, view, {
                        statusDialog.dismiss()
                        stShowToast("保存成功")
                    }, {
                        statusDialog.dismiss()
                        stShowToast("保存失败")
                    })
                }
            }
            shareDialog.show(supportFragmentManager, "dingShare")
        }
        dialog.show(supportFragmentManager, "ding")
    }

    private lateinit var mPayStyleList: List<ApplyPayChannel>

    /**
     * Stays -1 until a channel is chosen.
     */
    private var payType = -1

    private fun popPay() {
        // A copy is passed, so the dialog cannot change mPayStyleList, whose indexes the click
        // handler relies on.
        val stPayListDialog = StPayListDialog(mPayStyleList.toMutableList())
        // it is the picked row index. payType must be set before dingPay so that task 3 can read
        // it.
        stPayListDialog.stManyViewClick = {
            payType = mPayStyleList[it].type
            mMode?.dingPay(mPayStyleList[it].type)
        }
        stPayListDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Added through a transaction with commitAllowingStateLoss rather than show, so the dialog
        // still opens after state has been saved.
        supportFragmentManager.beginTransaction()
            .add(stPayListDialog, "dingPay")
            .commitAllowingStateLoss()
    }

    private fun paySuccess() {
        val dialog = StDingJoinDialog("", "", "")
        dialog.sureOnClick = { requestData() }
        dialog.show(supportFragmentManager, "dingJoin")
    }

    private val SDK_PAY_FLAG = 1

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // Runs on the main thread where the Handler was created, so dialogs can be shown here.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // Only status "9000" counts as paid.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        paySuccess()
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        AlertUtil.getInstance().showAlert(this@DingActivity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs off the main thread.
     */
    private fun toPay(orderInfo: String) {
        // An order string without alipay in it starts no payment and shows nothing.
        if (orderInfo.contains("alipay")) {
            val runnable = Runnable {
                val alipay = PayTask(this@DingActivity)
                // Passing true asks the SDK to show its loading UI while paying.
                val result = alipay.payV2(orderInfo, true)

                // The result goes back through mHandler because paySuccess and the alert touch
                // views.
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            Thread(runnable).start()
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo) {
            // WeChat results arrive through the event bus.
            if (event.whichOne == "WXPayEntryActivity") {
                paySuccess()
            }
        }
    }
}
