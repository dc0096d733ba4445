/*
 * Runs the order confirmation screen: it asks the model for the order summary, lists the merchants
 * and their products, totals the item count and price, and either shows the delivery address or
 * forces the user to pick one. Results of model requests arrive in resultData keyed by task id: 1
 * loads the order, 3 checks the user's referrer before the pay channel dialog opens, 4 confirms a
 * referrer binding, and 2 carries the created payment. That payment is either finished in place,
 * handed to WxPayInvoke, or sent to the Alipay SDK on a worker thread whose result returns through
 * mHandler. Address picks and WxPay completion arrive as EventBus events in onUserEvent. The state
 * shared across these steps is mInfo, dataList, payType, consumerAddressId and isCanClickPay, so
 * the order must load before payment and an address must be set before submit proceeds.
 */
package com.st.tc.ui.activity.main.newMain01.newSure

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alipay.sdk.app.PayTask
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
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
import com.st.tc.bean.UserInfo
import com.st.tc.bean.good.AddressInfo
import com.st.tc.databinding.ActivitySureOrderBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.activity.main.main01.address.ManageAddressActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StAddressDialog
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.ui.stDialog.StPopAccountDialog
import com.st.tc.util.AlertUtil
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Android needs, and mLayoutId is always activity_sure_order. mMode is the NewSureModel whose
 * requests feed resultData.
 */
class NewSureOrderActivity(override val mLayoutId: Int = R.layout.activity_sure_order) : FlyTitleBaseActivity<NewSureModel, ActivitySureOrderBinding>() {



    /**
     * These are the task ids that resultData switches on: 1 order info, 2 payment start, 3 user
     * info, 4 referrer binding.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3, 4)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        initBg()
        // initList must run before the order loads, because initView only refreshes the adapter
        // created here; adapter is null-checked, so an early result would show no rows.
        initList()
        initClick()

    }

    private fun initBg() {
        stStatusBarInit(statusBarColor = R.color.white)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent85), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * 列表
     */
    private val dataList: ArrayList<Merchant> = ArrayList()
    /**
     * The adapter keeps a reference to dataList, so the list is refilled in place rather than
     * replaced.
     */
    private var adapter: SureOrderAdapter? = null
    private fun initList() {
        adapter =
            SureOrderAdapter(dataList, R.layout.item_sure01)
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val stAdapter = adapter
        val mSpaceHeight = stGetDimensValue(R.dimen.x20)
        val mHeaderViewResource = ArrayList<Int>()//头布局
        val mFooterViewResource = ArrayList<Int>()//尾布局
        val viewHeaderLists = ArrayList<ViewDataBinding>()
        // findViewById returns null if the layout lacks the view, and then no list setup happens
        // at all.
        if (mRecyclerView != null && stAdapter != null) {
            /*滑动距离求和*/
            var mY = 0
            val mRecyclerOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Two slots, one per span, matching mSpanCount of 2 used for the grid layouts
                    // below.
                    val lastPosition = IntArray(2)
                    // The subject is the simple name of LinearLayoutManager itself, so only the
                    // "LinearLayoutManager" branch matches, and that branch does nothing on a
                    // state change.
                    when (LinearLayoutManager::class.java.simpleName) {
                        "GridLayoutManager" -> {
                        }
                        "LinearLayoutManager" -> {
                        }
                        "StaggeredGridLayoutManager" -> {
                            val layoutManager = (mRecyclerView.layoutManager as StaggeredGridLayoutManager)
                            layoutManager.findFirstCompletelyVisibleItemPositions(lastPosition)
                            // In a two-span staggered grid, once scrolling stops with item 1 being
                            // the first fully visible item in either span, span assignment is
                            // recomputed so items re-pack near the top.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPosition[0] == 1 || lastPosition[1] == 1)) {
                                layoutManager.invalidateSpanAssignments()
                            }
                        }
                        "StFlowLayoutManager" -> {
                        }
                    }

                }
            }
            mRecyclerView.addOnScrollListener(mRecyclerOnScrollListener)
            val mSpanCount = 2
            // Same constant subject as above, so the vertical LinearLayoutManager with a divider
            // of x20 height in bgMainColor is what gets installed.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {
                    mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, mSpanCount)
                    mRecyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            mRecyclerView.context, 2, mSpaceHeight,
                            ContextCompat.getColor(mRecyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    mRecyclerView.layoutManager =
                        StaggeredGridLayoutManager(mSpanCount, StaggeredGridLayoutManager.VERTICAL)
                    mRecyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            mRecyclerView.context, 2, mSpaceHeight,
                            ContextCompat.getColor(mRecyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    mRecyclerView.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    mRecyclerView.layoutManager =
                        LinearLayoutManager(mRecyclerView.context, RecyclerView.VERTICAL, false)
                    mRecyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            mRecyclerView.context, 0, mSpaceHeight,
                            ContextCompat.getColor(mRecyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
            }
            mRecyclerView.adapter = stAdapter
            stAdapter.setStItemClick {
            }
            // Header and footer rows are added only on StHeaderRecyclerView; both resource lists
            // are empty here, so the loops add nothing. Footer bindings also go into
            // viewHeaderLists.
            if (mRecyclerView is StHeaderRecyclerView) {
                mHeaderViewResource.forEach {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(mRecyclerView.context), it, mRecyclerView, false
                    )
                    viewHeaderLists.add(bind)
                    mRecyclerView.addHeaderView(bind.root)
                }
                mFooterViewResource.forEach {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(mRecyclerView.context), it, mRecyclerView, false
                    )
                    viewHeaderLists.add(bind)
                    mRecyclerView.addFooterView(bind.root)
                }
            }
        }
    }

    /**
     * Set only by task 1 in resultData; initView and popPay read it, so touching it before the
     * order result arrives throws.
     */
    private lateinit var mInfo: SureOrderInfo
    override fun requestData() {
        super.requestData()
        // With no extras the value is null and is sent as the text "null"; with extras but no key,
        // getInt gives 0 and "0" is sent.
        mMode?.setProductItemId(intent.extras?.getInt("productItemId").toString())
        mMode?.sureOrder(1.toString())


    }

    /**
     * Submit only moves on when this is true; it becomes true once an address is known, either
     * from the loaded order or from an address event.
     */
    private var isCanClickPay: Boolean = false
    /**
     * Stays -1 until an address with an id is known; it is the address id sent to startPay.
     */
    private var consumerAddressId = -1
    private fun initView() {

        // Refilled in place so SureOrderAdapter, which holds this same list, sees the new
        // merchants; startPay later sends this list as the order contents.
        dataList.clear()
        dataList.addAll(mInfo.merchants)
        /*计算价格*/
        var mPrice = 0
        // Total item count across all merchants, e.g. two products with counts 1 and 3 give 4.
        var mCount = 0
        for (i in dataList.indices) {
            for (j in 0 until dataList[i].products.size) {
                mCount += dataList[i].products[j].count
                // currentPrice is held in the smallest currency unit, so it is multiplied by the
                // count and summed exactly, e.g. price 1250 with count 3 adds 3750 to the total.
                // The sum is divided by 100 only for display, so 3750 shows as 37.5.
                mPrice += dataList[i].products[j].currentPrice * dataList[i].products[j].count
            }
        }
        // Builds a line with the item count, a currency sign and the total, with the currency sign
        // and amount colored with priceColor.
        SpanUtils.with(findViewById<TextView>(R.id.allPrice)).append("共").append(mCount.toString()).append("件\t合计:\t").append("¥\t")
            .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
            .append((mPrice / 100.0).toString())
            .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor)).create()
        adapter?.notifyDataSetChanged()
        // An empty or missing address blocks payment until one is chosen.
        if (mInfo.consumerAddress?.address.isNullOrEmpty()) {
            isCanClickPay = false
            val dialog = StAddressDialog()
            dialog.setTouchOutside(false)
            // Back on this dialog closes the whole screen and consumes the key, so the user cannot
            // stay here without an address.
            dialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        finishAfterTransition()
                        true
                    }
                    else -> false
                }
            }
            dialog.setWidth(stGetDimensValue(R.dimen.x500))
            // Opens address management; the chosen address comes back as an StEventInfo flagged
            // ManageAddressActivity and is applied in onUserEvent.
            dialog.sureOnClick = {
                startActivity(
                    Intent(this, ManageAddressActivity::class.java),
                    ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                )
            }
            dialog.show(supportFragmentManager, "account")
        } else {
            isCanClickPay = true
            // The null-or-empty check above sends a missing consumerAddress to the dialog branch,
            // so it is non-null here.
            consumerAddressId = mInfo.consumerAddress!!.id
            findViewById<TextView>(R.id.text01).text = mInfo.consumerAddress!!.receiver
            findViewById<TextView>(R.id.text02).text = mInfo.consumerAddress!!.phone
            findViewById<TextView>(R.id.text03).text =
                "${mInfo.consumerAddress!!.area} ${mInfo.consumerAddress!!.address}"
        }
    }

    private fun initClick() {
        val arr = arrayOf<View>(findViewById<LinearLayout>(R.id.addressInfo), findViewById<Button>(R.id.submit))
        // The shared listener runs with the clicked view as receiver, so this is compared against
        // each target view to pick the action.
        arr.setOnClickListener {
            when (this) {
                this@NewSureOrderActivity.findViewById<LinearLayout>(R.id.addressInfo) -> {
                    startActivity(
                        Intent(this@NewSureOrderActivity, ManageAddressActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    )
                }
                this@NewSureOrderActivity.findViewById<Button>(R.id.submit) -> {
                    if (!isCanClickPay) {
                        this.stShowToast("请完善收货地址信息")
                        return@setOnClickListener
                    }
                    // Payment does not start here: the user info result (task 3) decides between
                    // the pay dialog and the referrer binding dialog.
                    mMode?.userInfo()
                }
            }
        }
    }

    /**
     * The type of the pay channel picked in popPay, -1 until one is picked; task 2 uses it to
     * decide how to finish the payment.
     */
    private var payType = -1
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as SureOrderInfo
                initView()
            }
            2 -> {
                // Types 0 and 3 need no external payment step, 1 expects WxPay order JSON and 2
                // expects an Alipay order string; -1 or any other type does nothing.
                when (payType) {
                    0, 3 -> {
                        // A missing type extra becomes the text "null", matches no branch and
                        // shows no toast, but the screen still closes and the switch-position
                        // event is posted.
                        when (intent.extras?.get("type").toString()) {
                            "join" -> {
                                stShowToast("参团成功!")
                            }
                            "autoJoin" -> {
                                stShowToast("自动参团成功!")
                            }
                            "newPing" -> {
                                stShowToast("购买成功!")
                            }
                        }
                        finish()
                        EventBus.getDefault().post(StSwitchPositionEventInfo("NewSureOrderActivity"))
                    }
                    1 -> {
                        // The task 2 result is a JSON string here, parsed into WxOrderInfo;
                        // completion is reported later by the WXPayEntryActivity refresh event.
                        val orderInfo =
                            GsonUtil.getInstance().mGson.fromJson(
                                info as String,
                                WxOrderInfo::class.java
                            )
                        WxPayInvoke(
                            this,
                            orderInfo
                        ).pay()
                    }
                    2 -> {
                        toPay(info as String)
                    }
                }

            }
            3 -> {
                // Only hasParent == 1 goes straight to payment; every other value requires binding
                // a referrer first.
                if ((info as UserInfo).hasParent == 1)
                    popPay()
                else {
                    val dialog = StPopAccountDialog("输入推荐人ID进行绑定", 1)
                    dialog.setTouchOutside(false)
                    dialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                finishAfterTransition()
                                true
                            }
                            else -> false
                        }
                    }
                    dialog.stManyViewClick = click@{ viewId, viewClickResult ->
                        when (viewId) {
                            R.id.sure -> {
                                // An empty input keeps the dialog open with a prompt; any other
                                // text is sent to bindRelation, whose result is task 4.
                                if (viewClickResult == "") {
                                    stShowToast("请输入推荐人ID")
                                    return@click
                                }
                                dialog.dismiss()
                                //绑定
                                mMode?.bindRelation(viewClickResult)

                            }
                            else -> {
                            }
                        }
                    }
                    dialog.setWidth(stGetDimensValue(R.dimen.x600))
                    dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.show(supportFragmentManager, "account")
                }
            }
            // Binding only shows a toast; the pay dialog is not opened here, so the user taps
            // submit again, which re-checks user info.
            4 -> {
                stShowToast("绑定成功!")
            }
        }
    }

    /**
     * 弹出支付弹窗
     */
    private fun popPay() {
        val list = mInfo.applyPayChannels
        // The dialog shows the channels from the loaded order, and the click callback gets the
        // picked index into that same list.
        val dialog = StPayListDialog(list.toMutableList())
        dialog.setTouchOutside(false)
        dialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    finishAfterTransition()
                    true
                }
                else -> false
            }
        }
        // payType is stored before the request, so the task 2 result is handled for the channel
        // the user picked. The last startPay argument follows the screen's type extra: join gives
        // 1, autoJoin 2, newPing null; any other type sends no request.
        dialog.stManyViewClick = {
            payType = mInfo.applyPayChannels[it!!].type
            when (intent.extras?.get("type").toString()) {
                "join" -> {
                    mMode?.startPay(
                        dataList,
                        consumerAddressId,
                        0,
                        mInfo.applyPayChannels[it].type,
                        1
                    )
                }
                "autoJoin" -> {
                    mMode?.startPay(
                        dataList,
                        consumerAddressId,
                        0,
                        mInfo.applyPayChannels[it].type,
                        2
                    )
                }
                "newPing" -> {
                    mMode?.startPay(
                        dataList,
                        consumerAddressId,
                        0,
                        mInfo.applyPayChannels[it].type,
                        null
                    )
                }
            }
        }
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show(supportFragmentManager, "account")
    }

    /**
     * Message codes that route results from the worker thread to the matching branch in mHandler.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private fun toPay(orderInfo: String) {
        // Only order strings containing "alipay" start the SDK; anything else returns with no
        // payment and no message.
        if (orderInfo.contains("alipay")) {
            // payV2 blocks until the SDK flow ends, so it runs off the main thread; true asks the
            // SDK to show its loading UI.
            val payRunnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                // The result map goes back through the main-thread handler, because the alert and
                // finish below must touch the UI.
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        @SuppressLint("CheckResult")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AlertUtil.getInstance()
                            .showAlert(this@NewSureOrderActivity, "支付成功", object :
                                AlertUtil.ResultCallBack {
                                // Runs after the success alert is acknowledged: it shows the toast
                                // for the screen type, notifies listeners with this screen's name,
                                // then closes.
                                override fun callback() {
                                    when (intent.extras?.get("type").toString()) {
                                        "join" -> {
                                            this@NewSureOrderActivity.stShowToast("参与拼团成功!")
                                        }
                                        "autoJoin" -> {
                                            this@NewSureOrderActivity.stShowToast("自动参团成功!")
                                        }
                                        "newPing" -> {
                                            this@NewSureOrderActivity.stShowToast("购买成功!")
                                        }
                                    }
                                    EventBus.getDefault().post(StRefreshEventInfo("NewSureOrderActivity"))
                                    finish()
                                }
                            })
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        // 判断resultStatus 为非"9000"则代表支付失败
                        AlertUtil.getInstance().showAlert(this@NewSureOrderActivity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult =
                        AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        AlertUtil.getInstance().showAlert(this@NewSureOrderActivity, "认证成功")
                        StLogUtils.log("认证成功$authResult")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.getInstance().showAlert(this@NewSureOrderActivity, "认证失败")
                        StLogUtils.log("认证失败$authResult")
                    }
                }
            }
        }
    }
    /**
     * Handles two events: an address picked in ManageAddressActivity, and the WxPay result relayed
     * from WXPayEntryActivity.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StEventInfo -> {
                // The address arrives as a Serializable AddressInfo in the event bundle; applying
                // it enables submit and replaces the address id used by startPay.
                if (event.bundle.getString("flag").equals("ManageAddressActivity")) {
                    val info = event.bundle.getSerializable("address") as AddressInfo
                    findViewById<TextView>(R.id.text01).text = info.receiver
                    findViewById<TextView>(R.id.text02).text = info.phone
                    findViewById<TextView>(R.id.text03).text = "${info.area} ${info.address}"
                    isCanClickPay = true
                    consumerAddressId = info.id
                }
            }
            is StRefreshEventInfo -> {
                // Only WXPayEntryActivity events finish this screen; the event re-posted below
                // carries this activity's name, so this branch ignores it and no loop forms.
                if (event.whichOne == "WXPayEntryActivity") {
                    when (intent.extras?.get("type").toString()) {
                        "join" -> {
                            stShowToast("参与拼团成功!")
                        }
                        "autoJoin" -> {
                            stShowToast("自动参团成功!")
                        }
                        "newPing" -> {
                            stShowToast("购买成功!")
                        }
                    }
                    EventBus.getDefault().post(StRefreshEventInfo("NewSureOrderActivity"))
                    finish()
                }

            }
        }
    }

    private val params = mutableMapOf<String, Serializable>()
    private var checkTag = false
}
