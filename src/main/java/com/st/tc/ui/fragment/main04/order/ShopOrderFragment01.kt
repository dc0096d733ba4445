/*
 * Lists the user's orders in a refreshable RecyclerView and takes each order on from payment to
 * confirmed receipt. Requests go through mMode, and their results come back to resultData under
 * task ids 1 to 4. Task 1 appends a page of orders, task 2 starts the payment method chosen
 * earlier, task 3 reloads the list, and task 4 opens the pay-channel dialog. The index of the
 * tapped row (clickP) and the chosen channel type (payType) must be set before the later results
 * that read them arrive. Alipay runs on a worker thread and reports back through mHandler, which
 * refreshes the list after a successful payment.
 */
package com.st.tc.ui.fragment.main04.order

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.init
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.OrderAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.ApplyPayChannel
import com.st.tc.bean.good.OrderInfo
import com.st.tc.bean.good.RecordX
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.databinding.ItemTradeListBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.activity.main.main04.order.OrderModel1
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil
import kotlinx.android.synthetic.main.fragment_tab_list.view.*
import org.greenrobot.eventbus.EventBus

class ShopOrderFragment01(private val layoutId: Int = R.layout.fragment_tab_list)  :FlyBaseFragment<OrderModel1, FragmentTabListBinding>() {

    //listView下标
    private  var clickP:Int  = -1
    /**
     * Type of the channel picked in the pay dialog, stored before startPay1 so that the task 2
     * result knows how to finish: 0 balance, 1 WeChat, 2 Alipay, 3 beans; -1 or any other value
     * matches no branch.
     */
    private  var payType:Int  = -1
    //订单adapter
    private  var adapter:OrderAdapter? = null

    /**
     * Assigned only by a task 1 result, so reading it before the first list result throws.
     */
    private lateinit var mInfo:OrderInfo
    override fun getSpringView(): SmartRefreshLayout {
        // Uses view!!, so this is valid only while the fragment's view exists.
        return view!!.springView.init(this,true,true)
    }
    override val mLayoutId: Int
        get()  = layoutId

    /**
     * The same list object is handed to the adapter, so every clear or addAll here must be
     * followed by notifyDataSetChanged to keep rows in sync.
     */
    val dataList: MutableList<RecordX> = mutableListOf()

    override fun initTaskId(): IntArray {
        return intArrayOf(1,2,3,4)
    }

    override fun initData() {
        super.initData()
        // The cast to ArrayList succeeds because mutableListOf creates an ArrayList.
        adapter  = OrderAdapter( dataList as ArrayList<RecordX>, R.layout.item_trade_list)
        view!!.recyclerView.init(
            adapter as StRecyclerAdapter<RecordX, ItemTradeListBinding>?, dividerSize = stGetDimensValue(R.dimen.x20))

        // Orders with status 0 request user info on the way to payment, and statuses 1 and 2
        // confirm receipt by order id; any other status does nothing.
        adapter?.stSureClick={ p ->
            clickP = p
            when(dataList[p].orderStatus){
                0 ->{
                    mMode?.userInfo()
                }
                1,2 ->{
                    mMode?.sureGetGood(dataList[p].id)
                }
            }
        }
    }

    override fun loadData() {
        // Requests the list with the fixed argument "99"; the rows arrive as task 1 and are
        // appended.
        mMode?.orderList(99.toString())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before the reload because task 1 appends; without the clear, a
        // refresh would duplicate every row.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1 ->{
                mInfo = info as OrderInfo
                // Appends instead of replacing, so loading more pages accumulates rows.
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }
            2 ->{
                when(payType){
                    0 ->{
                        fActivity.stShowToast("余额支付成功!")
                        EventBus.getDefault().post(StSwitchPositionEventInfo("NewSureOrderActivity"))
                    }
                    1 ->{
                        // For WeChat, the result string is JSON that is parsed into WxOrderInfo
                        // and passed straight to the WeChat invoker.
                        val aLiInfo:WxOrderInfo = GsonUtil.getInstance().mGson.fromJson(info as String,WxOrderInfo::class.java)
                        WxPayInvoke(fActivity, aLiInfo)
                            .pay()
                    }
                    2 ->{
                        val orderInfo:String = info as String
                        StLogUtils.log("--st->${GsonUtil.getInstance().mGson.toJson(orderInfo)}")
                        toPay(fActivity, orderInfo)
                    }
                    3 ->{
                        fActivity.stShowToast("拼乐豆支付成功!")
                        EventBus.getDefault().post(StSwitchPositionEventInfo("NewSureOrderActivity"))
                    }
                }
            }
            // After receipt is confirmed, the whole list is cleared and reloaded so that the
            // order's new status shows.
            3 ->{
                dataList.clear()
                adapter?.notifyDataSetChanged()
                mMode?.orderList(99.toString())
            }
            4 ->{
                popPay()
            }
        }
    }

    /**
     * Shows the pay channels of the order at clickP; if a refresh has cleared dataList before
     * task 4 returns, no dialog is shown.
     */
    private fun popPay() {
        if (clickP !in dataList.indices) return
        val payDialog = StPayListDialog(dataList[clickP].applyPayChannels.toMutableList())
        payDialog.touchOutside = false
        // Pressing back in the dialog finishes the whole activity and consumes the key; any other
        // key goes on to the default handling.
        payDialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                fActivity.finishAfterTransition()
                return@OnKeyListener true
            } else {
                return@OnKeyListener false //默认返回 false
            }
        })

        payDialog.stManyViewClick = { p ->
            run {
                val dataRecordList:List<ApplyPayChannel>  = dataList[clickP].applyPayChannels
                // p!! throws if the dialog reports a null position; p indexes the channels of the
                // order at clickP.
                payType = dataRecordList[p!!].type
                mMode?.startPay1(dataList[clickP].outTradeNo,dataList[clickP].applyPayChannels[p].type)
            }
        }
        payDialog.height = -2
        payDialog.show(fActivity.supportFragmentManager,"account")
    }

    //调用支付宝
    //支付宝
    val SDK_PAY_FLAG:Int = 1;
    val SDK_AUTH_FLAG:Int = 2;
    fun toPay(activity:Activity, orderInfo:String){
        // Only order strings that contain "alipay" start a payment; any other string is ignored
        // without a message.
        if(orderInfo.contains("alipay")){
            val payRunnable = Runnable {
                val alipay = PayTask(activity)
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // the result map reaches the UI through mHandler.
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            // 在子线程中调用支付
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    /**
     * The Handler has no explicit Looper, so it binds to the thread that creates the fragment and
     * runs handleMessage there, where showing alerts is allowed.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult =
                        msg.obj as kotlin.collections.Map<String?, String?>
                    val result = PayResult(payResult)

                    val resultStatus2 = result.resultStatus
                    // Only status "9000" counts as paid; pressing the success alert clears and
                    // reloads the orders so that the paid order's new status shows.
                    if (TextUtils.equals(resultStatus2, "9000")) {
                        AlertUtil.getInstance().showAlert(fActivity, "支付成功", object :
                            AlertUtil.ResultCallBack {
                            override fun callback() {
                                //返回刷新
                                dataList.clear()
                                adapter?.notifyDataSetChanged()
                                mMode?.orderList(99.toString())
                            }
                        })
                        StLogUtils.log("支付成功$result")
                    } else {
                        AlertUtil.getInstance().showAlert(fActivity, "支付失败")
                        StLogUtils.log("支付失败$result")
                    }
                }
                SDK_AUTH_FLAG -> {
                    val authResult =
                        msg.obj as kotlin.collections.Map<String?, String?>
                    // Authorization succeeds only when the status is "9000" and the result code is
                    // also "200".
                    val result = AuthResult(authResult, true)
                    val resultStatus = result.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            result.resultCode,
                            "200"
                        )
                    ) {
                        AlertUtil.getInstance().showAlert(fActivity, "认证成功")
                        StLogUtils.log("认证成功$result")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.getInstance().showAlert(fActivity, "认证失败")
                        StLogUtils.log("认证失败$result")
                    }
                }
                else -> {}
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // A refresh event named "WXPayEntryActivity" clears the list and reloads it after a WeChat
        // payment.
        if(event is StRefreshEventInfo && "WXPayEntryActivity" == event.whichOne){
            dataList.clear()
            mMode?.orderList(99.toString())
        }
    }
}
