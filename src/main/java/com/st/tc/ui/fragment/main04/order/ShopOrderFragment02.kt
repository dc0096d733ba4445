/*
 * Shows the user's orders in a refreshable list and lets them pay an unpaid one. Results from the
 * model come back through resultData, keyed by task id: 1 appends a page of orders, 3 opens the
 * payment-channel dialog for the row held in clickP, and 2 finishes the payment according to
 * payType, which that dialog set. Alipay runs on a worker thread and its result is posted to
 * mHandler, where success clears the list and requests orders again. A refresh event tagged
 * WXPayEntryActivity reloads the list the same way.
 */
package com.st.tc.ui.fragment.main04.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alipay.sdk.app.PayTask
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.OrderAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.good.OrderInfo
import com.st.tc.bean.good.RecordX
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.activity.main.main04.order.OrderModel2
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil
import org.greenrobot.eventbus.EventBus

/**
 * mLayoutId defaults to the tab-list layout, which must hold the springView and recyclerView
 * looked up below.
 */
class ShopOrderFragment02  @JvmOverloads constructor(override val mLayoutId: Int = R.layout.fragment_tab_list)
    : FlyBaseFragment<OrderModel2, FragmentTabListBinding>() {

    private var adapter: OrderAdapter?=null
    private lateinit var mInfo: OrderInfo
    /**
     * The adapter is built on this same list, so rows change by clearing or appending here and
     * then calling notifyDataSetChanged.
     */
    val dataList= arrayListOf<RecordX>()
    /**
     * Channel type chosen in the pay dialog, -1 until then; task 2 in resultData branches on it: 0
     * balance, 1 WeChat, 2 Alipay, 3 拼乐豆.
     */
    private var payType=-1
    /**
     * Index of the row whose confirm button was pressed; popPay returns early while it is outside
     * dataList's range, as with the initial -1.
     */
    private var clickP=-1

    override fun getSpringView(): SmartRefreshLayout {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this,true,true)
    }

    /**
     * The task ids whose results resultData handles: order list, payment start and user info.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1,2,3)
    }

    override fun initData() {
        super.initData()

        adapter= OrderAdapter(dataList, R.layout.item_trade_list)
        val lyt_list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val divider = stGetDimensValue(R.dimen.x20)

        val onItemClick: (Int) -> Unit = {}
        val bindList=arrayListOf<ViewDataBinding>()
        val headA= arrayListOf<Int>()
        val footA= arrayListOf<Int>()

                lyt_list?.let {
                    var totalDy=0
                    it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            totalDy += dy
                        }

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            val positions = IntArray(2)
                            if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                                val layoutManager = it.layoutManager as StaggeredGridLayoutManager
                                layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                                    layoutManager.invalidateSpanAssignments()
                                }
                            }
                        }
                    })

                    // The name compared here is that of LinearLayoutManager itself, so the list is
                    // laid out vertically with an x20 divider in bgMainColor.
                    when (LinearLayoutManager::class.java.simpleName) {
                        "LinearLayoutManager" -> {
                            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                            it.addItemDecoration(StDividerItemDecoration(it.context, 0, divider.toInt(), ContextCompat.getColor(it.context, R.color.bgMainColor)))
                        }
                        "GridLayoutManager" -> {
                            it.layoutManager = GridLayoutManager(it.context, 2)
                            it.addItemDecoration(StDividerItemDecoration(it.context, 2, divider.toInt(), ContextCompat.getColor(it.context, R.color.bgMainColor)))
                        }
                        "StaggeredGridLayoutManager" -> {
                            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                            it.addItemDecoration(StDividerItemDecoration(it.context, 2, divider.toInt(), ContextCompat.getColor(it.context, R.color.bgMainColor)))
                        }
                        "StFlowLayoutManager" -> {
                            it.layoutManager = StFlowLayoutManager()
                        }
                    }

                    it.adapter = adapter
                    adapter!!.stItemClick = onItemClick

                    if (it is StHeaderRecyclerView) {
                        if (headA.isNotEmpty()) {
                            for (head in headA) {
                                val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(it.context), head, it, false)
                                bindList.add(headerBinding)
                                it.addHeaderView(headerBinding.root)
                            }
                        }
                        if (footA.isNotEmpty()) {
                            for (foot in footA) {
                                val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(it.context), foot, it, false)
                                bindList.add(headerBinding)
                                it.addFooterView(headerBinding.root)
                            }
                        }
                    }
                }

        adapter?.apply {
            // Confirming a row records its index; only an unpaid row (orderStatus 0) asks the
            // model for user info, whose reply arrives as task 3 and opens popPay for that row.
            stSureClick={ p ->
                clickP=p
                if(this@ShopOrderFragment02.dataList[p].orderStatus==0){
                    mMode?.userInfo()
                }
            }
        }
    }

    override fun loadData() {
        // The first load passes "0" as the list argument, while the reloads after a payment pass
        // "99".
        mMode?.orderList(0.toString())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Task 1 results are appended rather than replacing rows, so clearing before the base
        // refresh keeps old rows from showing twice.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // The only place mInfo is set; each page's records are added to the end of the
                // shared list.
                mInfo=info as OrderInfo
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }
            2->{
                when(payType){
                    // 余额支付
                    0->{
                        fActivity.stShowToast("余额支付成功!")
                        EventBus.getDefault().post(StSwitchPositionEventInfo("NewSureOrderActivity"))
                    }
                    // 微信
                    1->{
                        // For WeChat the result is a JSON string, parsed into the order fields
                        // handed to WxPayInvoke.
                        val wxInfo= GsonUtil.instance.mGson.fromJson(info as String, WxOrderInfo::class.java)
                        WxPayInvoke(fActivity as Context, wxInfo).pay()
                    }
                    // 阿里
                    2->{
                        // The string is serialized again only for the log, which quotes and
                        // escapes it; the raw string goes to toPay.
                        val json= GsonUtil.instance.mGson.toJson(info as String)
                        StLogUtils.log("--st->$json")

                        toPay(fActivity,info as String)
                    }
                    // 拼乐豆
                    3->{
                        fActivity.stShowToast("拼乐豆支付成功!")
                        EventBus.getDefault().post(StSwitchPositionEventInfo("NewSureOrderActivity"))
                    }
                }
            }
            // Reply to the userInfo request made from the confirm click.
            3->{
                popPay()
            }
        }
    }

    private fun popPay(){
        if (clickP !in dataList.indices) return
        //弹框
        val dialogFragment = StPayListDialog(dataList[clickP].applyPayChannels.toMutableList())
        // The dialog can only be left through a channel choice or the back key; touching outside
        // does not dismiss it.
        dialogFragment.setTouchOutside(false)
        val dialog = dialogFragment.dialog
        // Back pressed while the dialog is up finishes the whole activity and the key is consumed;
        // if dialog is still null here, no listener is set.
        dialog?.setOnKeyListener { _, keyCode, event ->
            //具体key值可以根据需求更改，这里默认返回键（4）
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 结束当前页面
                fActivity.finishAfterTransition()
                true
            } else {
                false
            }
        }
        // p is the tapped channel's index in applyPayChannels and must not be null; its type is
        // stored in payType before startPay1 so the task 2 result can be read by channel.
        dialogFragment.stManyViewClick={ p ->
            val payType=dataList[clickP].applyPayChannels[p!!].type
            this.payType=payType
            mMode?.startPay1(dataList[clickP].outTradeNo,
                dataList[clickP].applyPayChannels[p].type
                )
        }
        dialogFragment.height= -2
        dialogFragment.show(fActivity.supportFragmentManager,"account")
    }
    val SDK_PAY_FLAG = 1
    val SDK_AUTH_FLAG = 2
    /**
     * Bound to the looper of the thread that creates the fragment, so results sent from toPay's
     * worker thread are handled there, where alerts and the adapter can be touched.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2, wrapped in PayResult to read its
                    // status.
                    @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AlertUtil.instance.showAlert(
                                this@ShopOrderFragment02.fActivity as Context,
                                "支付成功", object : AlertUtil.ResultCallBack {
                            // When the success alert's callback runs, the list is emptied and
                            // orders are requested again with "99", refilled by task 1.
                            override fun callback() {
                                dataList.clear()
                                adapter?.notifyDataSetChanged()
                                mMode?.orderList(99.toString())
                            }
                        })
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        AlertUtil.instance.showAlert(this@ShopOrderFragment02.fActivity as Context, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                SDK_AUTH_FLAG -> {
                    // Authorization counts as successful only when the status is 9000 and the
                    // result code is 200 together; anything else shows the failure alert.
                    @Suppress("UNCHECKED_CAST") val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        AlertUtil.instance.showAlert(this@ShopOrderFragment02.fActivity as Context, "认证成功")
                        StLogUtils.log("认证成功$authResult")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.instance.showAlert(this@ShopOrderFragment02.fActivity as Context, "认证失败")
                        StLogUtils.log("认证失败$authResult")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Does nothing unless the order string contains "alipay". payV2 blocks until the Alipay flow
     * ends, so it runs on a new thread and its result map is sent to mHandler as SDK_PAY_FLAG.
     */
    fun toPay(activity: Activity, mInfo: String){
        if (mInfo.contains("alipay")) {
            val aliPayTask = Runnable {
                val aliPay = PayTask(activity)
                val map = aliPay.payV2(mInfo, true)
                val message = Message()
                message.what = SDK_PAY_FLAG
                message.obj = map
                mHandler.sendMessage(message)
            }
            Thread(aliPayTask).start()
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when(event){
            is StRefreshEventInfo->{
                // Only a refresh event tagged WXPayEntryActivity reloads; rows are cleared without
                // notifying the adapter, and the task 1 reply appends the new list and notifies
                // it.
                if(event.whichOne=="WXPayEntryActivity"){
                    dataList.clear()
                    mMode?.orderList(99.toString())
                }
            }
        }
    }
}
