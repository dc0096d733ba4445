/*
 * Lists order records requested with order status "0" and handles payment or cancellation of a
 * chosen row. Responses reach resultData by task id: 1 appends records, 2 opens the
 * payment-channel dialog, 3 starts the chosen payment, and 4 reloads after a cancel. Tapping a row
 * stores its index, and picking a channel stores payType and requests payment for that row, so
 * task 3 depends on both values. Alipay results return through mHandler, and WeChat results return
 * as an event-bus refresh. Each successful path clears dataList and requests the list again.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.stShowToast
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.LtxSqj02FourAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.YunChangOrderInfo
import com.st.tc.bean.lwh.YunChangOrderRecord
import com.st.tc.bean.lwh.YunChangPayListInfo
import com.st.tc.databinding.FragmentLtxSqj02OneBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj04Model
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil

import java.util.ArrayList

class LtxSqj02ThreeFragment(override val mLayoutId: Int = R.layout.fragment_ltx_sqj02_one) : FlyBaseFragment<LtxSqj04Model, FragmentLtxSqj02OneBinding>() {


    override fun initData() {
        super.initData()
        initList()
    }

    /**
     * Returns the refresh layout from this fragment's view after it has been wired to the fragment
     * with init.
     */
    override fun getSpringView(): SmartRefreshLayout?= requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    /**
     * These four ids are the only task ids that resultData handles.
     */
    override fun initTaskId() = intArrayOf(1, 2, 3, 4)
    private lateinit var adapter: LtxSqj02FourAdapter
    private fun initList() {
        // The adapter is built over the same list object as dataList, so any later clear or addAll
        // on dataList must be followed by notifyDataSetChanged to keep rows in sync. The cast
        // succeeds because dataList is created by arrayListOf.
        adapter = LtxSqj02FourAdapter(dataList as ArrayList<YunChangOrderRecord>, R.layout.item_ltx_sqj_four)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter, LinearLayoutManager::class.java,
            headerViews = arrayListOf(), footerViews = arrayListOf()
        )
        // A row tap only records which order was tapped and asks for the channel list. Payment
        // starts later, when task 2 arrives and the dialog reports a choice.
        adapter.stClick = {
            clickOrderIndex = it
            mMode?.getYunChangPayList()
        }
        // Cancelling sends the record's id. The answer arrives as task 4, which reloads the list.
        adapter.stCancelClick = {
            mMode?.yunChangCancel(dataList[it].id)
        }

    }

    /**
     * This is an index into dataList at tap time. It is read when a channel is picked, so it
     * points at whatever record holds that position in the current list.
     */
    private var clickOrderIndex = 0
    private fun popPay() {
        val dialog = StPayListDialog(mPayInfo.payChannels.toMutableList())
        dialog.setTouchOutside(false)
        // When key code 4 arrives, the dialog's key listener finishes the host activity and
        // consumes the event. Every other key is passed on.
        dialog.getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface, i: Int, keyEvent: KeyEvent): Boolean {
                if (i == 4) {
                    fActivity.finishAfterTransition()
                    return true
                }
                return false
            }
        })
        // payType is stored before the request is sent, because the task 3 response carries no
        // channel and is dispatched on this field. For example, picking index 0 whose type is 2
        // leads to toPay.
        dialog.stManyViewClick = {
            if (it == null) {
                throw NullPointerException()
            }
            payType= mPayInfo.payChannels[it].type
            mMode?.yunChangPay01(dataList[clickOrderIndex].id, mPayInfo.payChannels[it].type)
        }
        dialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show(fActivity.supportFragmentManager, "account")
    }

    override fun loadData() {
        super.loadData()
        // The status must be set before the request, since myYunChangOrderList reads it from the
        // model.
        mMode?.orderStatus = "0"
        mMode?.myYunChangOrderList()
    }

    /**
     * Rows are cleared before the base refresh reloads, because task 1 appends with addAll.
     * Without the clear, a refresh would duplicate every record.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    private lateinit var mInfo: YunChangOrderInfo
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as YunChangOrderInfo
                requireView().findViewById<TextView>(R.id.RnmText)
                    .setText("累计提货${mInfo.total.toString()}箱")
                // Records are appended, not replaced. Every path that reloads clears dataList
                // first.
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                mPayInfo = info as YunChangPayListInfo
                popPay()
            }
            3 -> {
                // Types 1 and 2 hand off to an external payment flow and return early. Types 0 and
                // 3 fall through to the success toast and reload. Any other value, including the
                // initial -1, returns without doing anything.
                when (payType) {
                    0 -> {

                    }
                    1 -> {
                        // For type 1, the payload string is parsed as a WeChat order. Completion
                        // is reported later through onUserEvent.
                        val orderInfo = GsonUtil.instance.mGson.fromJson(
                            info as String,
                            WxOrderInfo::class.java
                        )
                        WxPayInvoke(fActivity, orderInfo).pay()
                        return
                    }
                    2 -> {
                        toPay(info as String)
                        return
                    }
                    3 -> {

                    }
                    else -> return
                }
                stShowToast("付款成功!")
                dataList.clear()
                mMode?.myYunChangOrderList()
            }
            4 -> {
                dataList.clear()
                mMode?.myYunChangOrderList()
            }
        }
    }

    /**
     * This holds -1 until a channel is chosen, so a task 3 response before any choice does
     * nothing.
     */
    private var payType = -1

    private lateinit var mPayInfo: YunChangPayListInfo


    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * Payment starts only when the order string contains "alipay", and that check is
     * case-sensitive. Otherwise the method does nothing.
     */
    private fun toPay(orderInfo: String) {
        if (orderInfo.contains("alipay", false)) {
            //支付宝支付
            val payRunnable = Runnable {
                val alipay = PayTask(fActivity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST") val payResult =
                        PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // Only status "9000" counts as success. The list reloads only after the user
                    // dismisses the success alert through its callback.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AlertUtil.instance.showAlert(fActivity, "支付成功", object :
                            AlertUtil.ResultCallBack {
                            override fun callback() {
                                this@LtxSqj02ThreeFragment.stShowToast("付款成功!")
                                dataList.clear()
                                mMode?.myYunChangOrderList()
                            }
                        })
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        AlertUtil.instance.showAlert(fActivity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                // This branch needs both status "9000" and result code "200". It only shows an
                // alert and does not reload the list.
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST") val authResult =
                        AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        AlertUtil.instance.showAlert(fActivity, "认证成功")
                        StLogUtils.log("认证成功$authResult")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.instance.showAlert(fActivity, "认证失败")
                        StLogUtils.log("认证失败$authResult")
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                // Only a refresh event named "WXPayEntryActivity" is treated as a completed WeChat
                // payment. It triggers the same clear and reload as the other success paths.
                if (event.whichOne == "WXPayEntryActivity") {
                    stShowToast("付款成功!")
                    dataList.clear()
                    mMode?.myYunChangOrderList()
                }
            }
        }
    }


    /**
     * This list is shared with the adapter and rebuilt by each reload. It is initialized at
     * construction, before initData creates the adapter.
     */
    val dataList: MutableList<YunChangOrderRecord> = arrayListOf()
}
