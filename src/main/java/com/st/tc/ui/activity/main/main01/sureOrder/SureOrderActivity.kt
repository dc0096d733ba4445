/*
 * Shows an order confirmation screen: it reads a SureOrderInfo from the launching intent, lists
 * its merchants, totals item counts and prices, and shows the delivery address or a dialog asking
 * for one. Payment is enabled only once an address Id is known, either from the intent or from an
 * address event sent back from ManageAddressActivity. Submit opens a channel list, and the chosen
 * channel's type is stored in payType before the model's startPay runs. resultData later reads
 * that stored type to decide what the task 0 response means. Types 0, 3 and 11 finish at once,
 * type 1 hands a parsed order to WxPayInvoke, and type 2 runs PayTask on a worker thread whose
 * result returns through mHandler.
 */
package com.st.tc.ui.activity.main.main01.sureOrder

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alipay.sdk.app.PayTask
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.SureOrderAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Merchant
import com.st.tc.bean.SureOrderInfo
import com.st.tc.bean.good.AddressInfo
import com.st.tc.databinding.ActivityGoodDetailBinding
import com.st.tc.databinding.ItemSure01Binding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.activity.main.main01.address.ManageAddressActivity
import com.st.tc.ui.activity.main.main04.order.ShopOrderActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StAddressDialog
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * 确认订单
 */
class SureOrderActivity(override val mLayoutId: Int = R.layout.activity_sure_order) :
    FlyTitleBaseActivity<SureOrderModel, ActivityGoodDetailBinding>() {

    /*** 列表 **/
    private val dataList = ArrayList<Merchant>()
    /**
     * Created in initList over dataList, the same list initView fills later, so a
     * notifyDataSetChanged call is enough to show the merchants.
     */
    private var adapter: SureOrderAdapter? = null
    private var checkTag = false
    /**
     * Assigned in initView; popPay and the later steps read it, so initView must run before any
     * click can reach them.
     */
    private lateinit var mInfo: SureOrderInfo
    /**
     * Stays -1 until an address exists, then holds the Id that startPay sends with the order.
     */
    private var consumerAddressId = -1
    /**
     * -1 means no channel has been chosen yet; resultData's inner when has no branch for -1, so a
     * task 0 result arriving then does nothing.
     */
    private var payType = -1

    //获得支付宝sdk的全局回调标识
    val SDK_PAY_FLAG = 1
    /**
     * The two flags tag the Message objects that reach mHandler; toPay only sends SDK_PAY_FLAG.
     */
    val SDK_AUTH_FLAG = 2
    /**
     * A shared map reused for every launch of ShopOrderActivity; each caller puts type 2 before
     * starting it.
     */
    val params = mutableMapOf<String, Serializable>()

    /**
     * Order matters: initList builds the adapter that initView later notifies, and initClick needs
     * the views that initView has filled.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initView()
        initClick()
    }

    /**
     * Registers 0 as the only task id, which is the id that resultData matches for payment
     * responses.
     */
    override fun initTaskId(): IntArray = intArrayOf(
        0
    )

    private fun initBg() {
        stStatusBarInit(
            statusBarColor = R.color.white,
            isDarkFont = true
        )
        // Sets the toolbar with a black back icon on a white bar, matching the dark status bar
        // font set above.
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent85), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * False until a non-empty address is known; initView and onUserEvent set it, and the submit
     * click checks it before opening the pay dialog.
     */
    private var isCanClickPay = false
    private fun initList() {
        // The adapter and the RecyclerView share dataList, so later changes to the list only need
        // a notify call.
        adapter = SureOrderAdapter(dataList, R.layout.item_sure01)

        //设置列表
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val stAdapter: StRecyclerAdapter<Merchant, ItemSure01Binding>? = adapter
        val space = stGetDimensValue(R.dimen.x20)
        val itemClick: (Int) -> Unit = {}
        val headerList = ArrayList<Int>()
        val footerList = ArrayList<Int>()
        val bindingList = ArrayList<ViewDataBinding>()
        if (recyclerView != null && stAdapter != null) {
            var scrollY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    val positions = IntArray(2)
                    if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                        val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // 滑动停止且首项完全可见时重新分配瀑布流的列
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            // The compared name is LinearLayoutManager's own simple name, so the
            // LinearLayoutManager branch is the one taken: a vertical list with a divider sized
            // from R.dimen.x20 in bgMainColor.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2, space,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2, space,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> recyclerView.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, 1, false)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 0, space,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
            }
            recyclerView.adapter = stAdapter
            // Item clicks are given an empty handler, so tapping a merchant row does nothing.
            stAdapter.setStItemClick(itemClick)
            if (recyclerView is StHeaderRecyclerView) {
                if (headerList.isNotEmpty()) {
                    headerList.forEach {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context), it, recyclerView, false
                        )
                        bindingList.add(binding)
                        recyclerView.addHeaderView(binding.root)
                    }
                }
                if (footerList.isNotEmpty()) {
                    footerList.forEach {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context), it, recyclerView, false
                        )
                        bindingList.add(binding)
                        recyclerView.addFooterView(binding.root)
                    }
                }
            }
        }
    }

    private fun initView() {
        // 取得启动该Activity的Intent对象
        val intent = intent
        val extras = intent.extras
        // The intent must carry a SureOrderInfo under key mInfo; if the extra is absent the
        // non-null cast throws.
        mInfo = extras?.get("mInfo") as SureOrderInfo

        dataList.clear()
        dataList.addAll(mInfo.merchants)
        // Sums each product's count over every merchant; for example, merchants with counts 2 and
        // 1 plus 3 give allCount 6.
        var allCount = 0
        for (i in 0 until dataList.size) {
            for (k in 0 until dataList[i].products.size) {
                allCount += dataList[i].products[k].count
            }
        }
        val colorInt = ContextCompat.getColor(this, R.color.priceColor)
        // Amounts are divided by 100.0, so totalAmount 1250 and totalPoints 300 show as 共6件 合计: ¥
        // 12.5 + 3.0积分, with tabs between the parts.
        SpanUtils.with(findViewById<TextView>(R.id.allPrice))
            .append("共")
            .append(allCount.toString())
            .append("件\t合计:\t")
            .append("¥\t")
            .setForegroundColor(colorInt)
            .append((mInfo.totalAmount / 100.0).toString())
            .setForegroundColor(colorInt)
            .append(" + ${mInfo.totalPoints / 100.0}积分")
            .setForegroundColor(colorInt)
            .create()

        // Refreshes the list now that dataList holds the merchants from mInfo.
        adapter?.notifyDataSetChanged()

        // A missing or empty address blocks payment and shows a dialog that sends the user to address
        // management; a back press closes this screen.
        if (mInfo.consumerAddress?.address.isNullOrEmpty()) {
            isCanClickPay = false

            val dialog = StAddressDialog()
            dialog.setTouchOutside(false)
            dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, key, event ->
                if (key == KeyEvent.KEYCODE_BACK) {
                    finishAfterTransition()
                    return@OnKeyListener true //默认返回 false
                }
                false
            })
            dialog.width = stGetDimensValue(R.dimen.x500)
            // Confirming the dialog opens address management; the chosen address comes back later
            // through onUserEvent.
            dialog.sureOnClick = {
                baseStActivityStart(ManageAddressActivity::class.java)
            }
            dialog.show(supportFragmentManager, "account")
        } else {
            // A non-empty address enables payment and keeps its Id for the order request; the
            // address object is non-null here.
            isCanClickPay = true

            consumerAddressId = mInfo.consumerAddress!!.id
            // Fills the receiver, phone and area-plus-address text views, the same views that
            // onUserEvent updates when a new address arrives.
            findViewById<TextView>(R.id.text01).text = mInfo.consumerAddress!!.receiver
            findViewById<TextView>(R.id.text02).text = mInfo.consumerAddress!!.phone
            findViewById<TextView>(R.id.text03).text =
                mInfo.consumerAddress!!.area + " " + mInfo.consumerAddress!!.address
        }
    }

    private fun initClick() {
        setOnClickListener(
            findViewById<LinearLayout>(R.id.addressInfo),
            findViewById<Button>(R.id.submit)
        ) {
            // Inside this lambda, this is the clicked view, and it is matched against each button
            // by looking the views up again by id.
            when (this) {
                this@SureOrderActivity.findViewById<LinearLayout>(R.id.addressInfo) -> {
                    //管理地址
                    this@SureOrderActivity.baseStActivityStart(
                        ManageAddressActivity::class.java
                    )
                }
                this@SureOrderActivity.findViewById<Button>(R.id.submit) -> {
                    // Without an address only a toast appears, and the pay dialog is not opened.
                    if (!isCanClickPay) {
                        stShowToast("请完善收货地址信息")
                        return@setOnClickListener
                    }
                    popPay()
                }
            }
        }
    }

    private fun popPay() {
        // The dialog gets a mutable copy of the channel list, while the click handler below
        // indexes back into mInfo.applyPayChannels with the same position.
        val dialog = StPayListDialog(mInfo.applyPayChannels.toMutableList())
        dialog.setTouchOutside(false)
        dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, key, event ->
            if (key == KeyEvent.KEYCODE_BACK) {
                finishAfterTransition()
                return@OnKeyListener true //默认返回 false
            }
            false
        })
        // The tapped index selects the channel, and its type is saved in payType before startPay
        // is called so resultData can read it when task 0 returns.
        dialog.stManyViewClick = {
            payType = mInfo.applyPayChannels[it!!].type
            mMode?.startPay(dataList, consumerAddressId, 0, mInfo.applyPayChannels[it].type)
        }

        // Only the height is set to wrap content, so the dialog keeps its own width.
        dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show(supportFragmentManager, "account")
    }

    /**
     * For task 0 the meaning of info depends on payType: types 1 and 2 treat it as a String
     * response, and the other handled types only use it as a success signal.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                when (payType) {
                    0 -> {
                        //余额支付
                        stShowToast("余额支付成功!")
                        //返回主页并更新数据
                        if (intent.extras?.get("type") != "NewConActivity") {
                            EventBus.getDefault().post(
                                StSwitchPositionEventInfo("NewSureOrderActivity")
                            )
                        } else {
                            EventBus.getDefault().post(
                                StRefreshEventInfo("notifyNewConActivity")
                            )
                        }
                        finish()

                    }
                    1 -> {
                        //微信支付
                        val response = info as String
                        // The response JSON is parsed into WxOrderInfo; the WeChat result comes
                        // back later as a WXPayEntryActivity refresh event, which onUserEvent
                        // handles.
                        val wxOrderInfo = GsonUtil.getInstance().mGson.fromJson(response, WxOrderInfo::class.java)
                        val mWxPay = WxPayInvoke(this, wxOrderInfo)
                        mWxPay.pay()

                    }
                    2 -> {
                        //支付宝支付
                        val response = info as String
                        // Logs the response string after it has been serialized again as JSON.
                        StLogUtils.log("--st->" + GsonUtil.getInstance().mGson.toJson(response))
                        // Hands the raw order string to toPay, which only goes ahead when the
                        // string contains "alipay".
                        toPay(response.toString())

                    }
                    // Follows the same success path as type 0, with only the toast text different.
                    3 -> {
                        //拼乐豆支付
                        stShowToast("拼乐豆支付成功!")
                        //返回主页并更新数据
                        if (intent.extras?.get("type") != "NewConActivity") {
                            EventBus.getDefault().post(
                                StSwitchPositionEventInfo("NewSureOrderActivity")
                            )
                        } else {
                            EventBus.getDefault().post(
                                StRefreshEventInfo("notifyNewConActivity")
                            )
                        }
                        finish()

                    }
                    // Also repeats the type 0 success path, again with its own toast text.
                    11 -> {
                        //任务值支付
                        stShowToast("任务值支付成功!")
                        //返回主页并更新数据
                        if (intent.extras?.get("type") != "NewConActivity") {
                            EventBus.getDefault().post(
                                StSwitchPositionEventInfo("NewSureOrderActivity")
                            )
                        } else {
                            EventBus.getDefault().post(
                                StRefreshEventInfo("notifyNewConActivity")
                            )
                        }
                        finish()

                    }
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun toPay(orderInfo: String) {
        // An order string without "alipay" returns with no message, no alert and no log.
        if (orderInfo.contains("alipay")) { //判断是否需要使用支付宝支付
            //使用子线程，不需要使用runOnUiThread切换
            val runnable = Runnable {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the
                // result map goes to mHandler instead of touching views here.
                val alipay = PayTask(this)
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                // A fresh Message tagged SDK_PAY_FLAG carries the result map, and mHandler's pay
                // branch reads it.
                mHandler.sendMessage(msg)
            }
            Thread(runnable).start()
        }
    }

    // 支付宝支付异步通知结果
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        // The handler was created with the no-argument constructor while the activity was being
        // built, so messages are handled on that thread's looper, the main thread, where alerts
        // can be shown.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On a 9000 status, closing the alert opens ShopOrderActivity with type 2,
                        // the same target the WeChat path uses.
                        AlertUtil.getInstance().showAlert(
                            this@SureOrderActivity,
                            "支付成功",
                            object : AlertUtil.ResultCallBack {
                                override fun callback() {
                                    params.put("type", 2)
                                    this@SureOrderActivity.baseStActivityStart(
                                        ShopOrderActivity::class.java, params
                                    )
                                }
                            })
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        // Any status other than 9000, including a missing status, shows the
                        // failure alert, and this screen stays open.
                        AlertUtil.getInstance().showAlert(this@SureOrderActivity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        AlertUtil.getInstance().showAlert(
                            this@SureOrderActivity,
                            "认证成功"
                        )
                        StLogUtils.log("认证成功$authResult")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.getInstance().showAlert(
                            this@SureOrderActivity,
                            "认证失败"
                        )
                        StLogUtils.log("认证失败$authResult")
                    }
                }
            }
        }
    }

    /**
     * Handles two event kinds from other screens: an address choice from ManageAddressActivity and
     * a WeChat pay completion from WXPayEntryActivity.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StEventInfo) {
            // The bundle must carry an AddressInfo under key address when flag is
            // ManageAddressActivity; the cast throws if it is absent.
            if (event.bundle.getString("flag") == "ManageAddressActivity") {
                val address =
                    event.bundle.getSerializable("address") as AddressInfo
                findViewById<TextView>(R.id.text01).text = address.receiver
                findViewById<TextView>(R.id.text02).text = address.phone
                findViewById<TextView>(R.id.text03).text = address.area + " " + address.address
                // This re-enables payment even if initView found no address, and the new Id
                // replaces any earlier one for the next startPay call.
                isCanClickPay = true
                consumerAddressId = address.id
            }
        } else if (event is StRefreshEventInfo) {
            // A WeChat pay completion opens the shop order list with type 2, as the Alipay success
            // alert does.
            if (event.whichOne == "WXPayEntryActivity") {
                params.put("type", 2)
                baseStActivityStart(ShopOrderActivity::class.java, params)
            }
        }
    }
}
