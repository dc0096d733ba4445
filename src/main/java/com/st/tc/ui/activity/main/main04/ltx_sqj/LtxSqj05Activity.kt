/*
 * Drives a screen for taking a chosen quantity of one product out of held stock and paying its
 * shipping fee. requestData loads the product (task 2), which then loads the default address (task
 * 1). Each later change of quantity or address asks for a new fee (task 3). Submit fetches the pay
 * channels (task 4), and picking one places the order (task 5). That result is then handed to
 * WeChat or Alipay, or the screen closes at once. mInfo must be set by task 2 before any fee
 * request, because every getThFee call reads mInfo.id.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.alipay.sdk.app.PayTask
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.good.AddressInfo
import com.st.tc.bean.lwh.DefaultInfo
import com.st.tc.bean.lwh.YunChangFeeInfo
import com.st.tc.bean.lwh.YunChangPayListInfo
import com.st.tc.bean.lwh.YunChangThInfo
import com.st.tc.databinding.ActivityLtxSqj05Binding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.activity.main.main01.address.ManageAddressActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil

import org.greenrobot.eventbus.EventBus

/*
*云仓提货
*/
class LtxSqj05Activity(override val mLayoutId: Int = R.layout.activity_ltx_sqj05) : FlyTitleBaseActivity<LtxSqj05Model, ActivityLtxSqj05Binding>() {

    /**
     * Gates the submit button; it becomes true only when an address arrives through task 1 or
     * through the address-screen event.
     */
    private var isHaveAddress = false
    private lateinit var mDefaultInfo: DefaultInfo
    /**
     * Stays 0 until an address arrives, so a fee request made before then sends 0 as the address
     * id.
     */
    private var mAddressId = 0
    /**
     * Set in task 2; the text watcher, the add and reduce buttons and the address event all read
     * mInfo.id, so they rely on task 2 having finished first.
     */
    private lateinit var mInfo: YunChangThInfo
    private lateinit var mPayInfo: YunChangPayListInfo
    /**
     * buyNum is kept within 1..maxNum; maxNum holds 100 only until task 2 replaces it with the
     * real stock count.
     */
    private var buyNum = 1
    private var maxNum = 100
    private lateinit var feeInfo: YunChangFeeInfo

    /**
     * The UI is set up first; data loading starts separately in requestData.
     */
    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("云仓提货", R.color.mainColor, R.dimen.st_text36)
    }

    override fun requestData() {
        super.requestData()
        // The productId extra must be an Int because of the cast; the reply comes back to
        // resultData as task 2.
        mMode?.getYunChangThInfo(intent.extras?.get("productId") as Int)
    }

    private fun initView() {
        // Only digits can be entered, so no minus sign can appear; after the empty check,
        // toIntOrNull returns null only for digit strings too long for an Int.
        findViewById<EditText>(R.id.num).keyListener = DigitsKeyListener.getInstance("0123456789")
        findViewById<EditText>(R.id.num).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field returns early, so buyNum keeps its last value and no fee
                // request is sent.
                if (s.toString() == "") {
                    return
                }
                val typed = s.toString().trim().toIntOrNull()
                // Zero is below the one-item minimum, so buyNum keeps its last value.
                if (typed != null && typed < 1) {
                    return
                }
                // A typed value above the stock limit, or too long to hold as a number, is clamped
                // to maxNum; the field text itself is left as typed and only the hint shows the
                // clamped value.
                if (typed == null || typed > maxNum) {
                    buyNum = maxNum
                    findViewById<EditText>(R.id.num).hint = buyNum.toString()
                } else {
                    buyNum = typed
                    findViewById<EditText>(R.id.num).hint = buyNum.toString()
                }
                // Each accepted edit asks for a new fee. For example, with maxNum 5, typing "12"
                // sets buyNum to 5 and the hint to "5", and the fee request uses 5.
                mMode?.getThFee(mAddressId, buyNum, mInfo.id)
            }
        })
    }

    /**
     * These values tag the Message objects that the Alipay worker thread posts to mHandler.
     */
    val SDK_PAY_FLAG = 1
    val SDK_AUTH_FLAG = 2

    /**
     * The Handler is built while the activity is constructed, so it runs handleMessage on the
     * thread that creates the activity.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the alert callback shows a toast, posts a refresh event
                        // tagged with this class name and closes the screen; on failure the screen
                        // stays open, so the user can submit again.
                        AlertUtil.instance.showAlert(this@LtxSqj05Activity, "支付成功", object : AlertUtil.ResultCallBack {
                            override fun callback() {
                                this@LtxSqj05Activity.stShowToast("提货成功!")
                                EventBus.getDefault().post(StRefreshEventInfo("LtxSqj05Activity"))
                                finish()
                            }
                        })
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        AlertUtil.instance.showAlert(this@LtxSqj05Activity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") &&
                            TextUtils.equals(authResult.resultCode, "200")) {
                        AlertUtil.instance.showAlert(this@LtxSqj05Activity, "认证成功")
                        StLogUtils.log("认证成功$authResult")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.instance.showAlert(this@LtxSqj05Activity, "认证失败")
                        StLogUtils.log("认证失败$authResult")
                    }
                }
            }
        }
    }

    private fun initClick() {
        // One listener serves four views; the when block matches the clicked view against fresh
        // findViewById lookups.
        setOnClickListener(findViewById<TextView>(R.id.submit), findViewById<TextView>(R.id.reduce),
                findViewById<TextView>(R.id.add), findViewById<RelativeLayout>(R.id.addressClick)) {
            // this 为被点击的控件
            when (this) {
                this@LtxSqj05Activity.findViewById<TextView>(R.id.submit) -> {
                    if (!isHaveAddress) {
                        stShowToast("未设置地址!")
                    } else {
                        // Submit only fetches the pay channel list; its reply, task 4, opens the
                        // channel dialog.
                        mMode?.getYunChangPayList()
                    }
                }
                this@LtxSqj05Activity.findViewById<TextView>(R.id.reduce) -> {
                    if (buyNum <= 1) {
                        stShowToast("至少购买一件!")
                    } else {
                        // The prefix decrement updates buyNum before the text is set, so at 3 the
                        // field shows "2"; setText also fires the text watcher with the same
                        // value.
                        this@LtxSqj05Activity.findViewById<EditText>(R.id.num).setText((--buyNum).toString())
                        mMode?.getThFee(mAddressId, buyNum, mInfo.id)
                    }
                }
                this@LtxSqj05Activity.findViewById<TextView>(R.id.add) -> {
                    if (buyNum >= maxNum) {
                        stShowToast("超过库存限制!")
                    } else {
                        // The same pattern as reduce: at 4 with maxNum 5, the field shows "5", and
                        // the next tap hits the stock-limit toast.
                        this@LtxSqj05Activity.findViewById<EditText>(R.id.num).setText((++buyNum).toString())
                        mMode?.getThFee(mAddressId, buyNum, mInfo.id)
                    }
                }
                this@LtxSqj05Activity.findViewById<RelativeLayout>(R.id.addressClick) -> {
                    val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    // The chosen address comes back as an StEventInfo flagged
                    // "ManageAddressActivity", which onUserEvent handles.
                    startActivity(Intent(this@LtxSqj05Activity, ManageAddressActivity::class.java), options)
                }
            }
        }
    }

    private fun popPay() {
        // The dialog receives its own mutable list built from the channel list.
        val pay = StPayListDialog(mPayInfo.payChannels.toMutableList())
        pay.setTouchOutside(false)
        val dialog = pay.dialog
        if (dialog != null) {
            // Back pressed inside the dialog closes the whole activity, and returning true
            // consumes the key; the listener is set only if the dialog already exists at this
            // point.
            dialog.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishAfterTransition()
                    true
                } else {
                    false
                }
            }
        }
        // payType is stored before the order request so that task 5 knows how to read its reply;
        // position is taken to be non-null.
        pay.stManyViewClick = { position ->
            payType = mPayInfo.payChannels[position!!].type
            mMode?.yunChangPay(mAddressId, mPayInfo.payChannels[position].type, buyNum, mInfo.id)
        }
        pay.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        pay.show(supportFragmentManager, "account")
    }

    /**
     * Holds -1 until a channel is picked; resultData reads 1 as a WeChat order, 2 as an Alipay
     * order string and 0 or 3 as finished without an external payment step.
     */
    private var payType = -1

    override fun initTaskId(): IntArray {
        // These are the task ids this screen handles in resultData.
        return intArrayOf(1, 2, 3, 4, 5)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // A null reply means there is no default address, so the user is sent straight to
                // address management.
                if (info == null) {
                    isHaveAddress = false
                    val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    startActivity(Intent(this, ManageAddressActivity::class.java), options)
                } else {
                    mDefaultInfo = info as DefaultInfo
                    findViewById<TextView>(R.id.st01).text = SpanUtils.with(findViewById<TextView>(R.id.st02)).append(mDefaultInfo.receiver).append("  ").append(mDefaultInfo.phone).setFontProportion(0.8f).create()
                    findViewById<TextView>(R.id.st02).text = mDefaultInfo.area + " " + mDefaultInfo.address
                    isHaveAddress = true
                    mAddressId = mDefaultInfo.id
                    // This is the first fee request, made once both the product and the address
                    // are known.
                    mMode?.getThFee(mDefaultInfo.id, buyNum, mInfo.id)
                }
            }
            2 -> {
                mInfo = info as YunChangThInfo
                // The real stock count now caps the add button and typed input.
                maxNum = mInfo.myStockNum
                findViewById<TextView>(R.id.st04).text = mInfo.name
                findViewById<TextView>(R.id.st05).text = "可用库存: ${mInfo.myStockNum}"
                findViewById<TextView>(R.id.st05).text = "容量: ${mInfo.introduce}"
                mBinding.url = mInfo.picture
                // Product details come first; the address request is chained only after mInfo is
                // set.
                mMode?.getDefaultAddressInfo()
            }
            3 -> {
                feeInfo = info as YunChangFeeInfo
                setFinalText()
            }
            4 -> {
                mPayInfo = info as YunChangPayListInfo
                popPay()
            }
            5 -> {
                // The channel picked in popPay decides how the order reply is read.
                when (payType) {
                    1 -> {
                        // The reply is JSON parsed into WxOrderInfo; the outcome returns later as
                        // a refresh event from WXPayEntryActivity, handled in onUserEvent.
                        val vipBeans = GsonUtil.instance.mGson.fromJson(info as String, WxOrderInfo::class.java)
                        WxPayInvoke(this@LtxSqj05Activity, vipBeans).pay()
                    }
                    2 -> {
                        toPay(info as String)
                    }
                    0, 3 -> {
                        stShowToast("提货成功!")
                        finish()
                        // The screen finishes, then a switch-position event is posted here, unlike
                        // the refresh event that the paid paths post.
                        EventBus.getDefault().post(StSwitchPositionEventInfo("LtxSqj05Activity"))
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setFinalText() {
        findViewById<TextView>(R.id.st08).text = SpanUtils.with(findViewById<TextView>(R.id.st08))
                .append("共").append(buyNum.toString()).append("件  ")
                .append("运费: ").setForegroundColor(Color.parseColor("#1D2726"))
                .append(" ").append("¥").setForegroundColor(Color.parseColor("#F83726"))
                .append((feeInfo.shippingFee.toDouble() / 100).toString()).setForegroundColor(Color.parseColor("#F83726"))
                .create()
    }

    private fun toPay(orderInfo: String) {
        val payInfoCom = orderInfo

        // payV2 is a blocking call, so it runs on a worker thread, and its result map reaches the
        // UI through mHandler under SDK_PAY_FLAG.
        val runnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this@LtxSqj05Activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payInfoCom, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用
        if (payInfoCom.contains("alipay")) {
            val payThread = Thread(runnable)
            payThread.start()
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StEventInfo) {
            // The address screen posts this event with a Serializable AddressInfo under "address";
            // the display and fee refresh mirror task 1.
            if (event.bundle.getString("flag") == "ManageAddressActivity") {
                val info = event.bundle.getSerializable("address") as AddressInfo
                findViewById<TextView>(R.id.st01).text = SpanUtils.with(findViewById<TextView>(R.id.st02)).append(info.receiver).append("  ").append(info.phone).setFontProportion(0.8f).create()
                findViewById<TextView>(R.id.st02).text = info.area + " " + info.address
                isHaveAddress = true
                mAddressId = info.id
                mMode?.getThFee(info.id, buyNum, mInfo.id)
            }
        } else if (event is StRefreshEventInfo) {
            // A refresh event from WXPayEntryActivity is treated as a successful WeChat payment
            // and closes the screen, as the Alipay success path does.
            if (event.whichOne == "WXPayEntryActivity") {
                stShowToast("提货成功!")
                EventBus.getDefault().post(StRefreshEventInfo("LtxSqj05Activity"))
                finish()
            }
        }
    }
}
