/*
 * Lets the user pay for a trial offer by WeChat or Alipay and shows a picture dialog once payment
 * succeeds. A click on fuckYouKnow opens StPayDialog, whose buttons record payType and ask the
 * model for an order through fuckAllYourFamily. The order string comes back in resultData under
 * task 0. It is either parsed into WxOrderInfo for WxPayInvoke, or passed to Alipay's PayTask on a
 * worker thread, which posts its result to mHandler. The WeChat outcome arrives instead as an
 * StRefreshEventInfo event, so payType must be set before the order result arrives.
 */
package com.st.tc.ui.activity.main.main01.enjoyNew

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.WindowManager
import com.alipay.sdk.app.PayTask
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityEnjoyNewBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StPayDialog
import com.st.tc.ui.stDialog.StPic1Dialog
import com.st.tc.util.AlertUtil
import kotlinx.android.synthetic.main.activity_enjoy_new.*
import java.io.Serializable

/**
 *Description：体验专区
 */

class EnjoyNewActivity(private val layoutId: Int = R.layout.activity_enjoy_new) : FlyTitleBaseActivity<EnjoyNewModel, ActivityEnjoyNewBinding>() {

    /**
     * Because the only constructor parameter has a default, the system's no-argument instantiation
     * always yields activity_enjoy_new here.
     */
    override val mLayoutId: Int
        get() = layoutId

    //支付宝回调消息类型
    private val  SDK_PAY_FLAG = 1
    /**
     * Used as Message.what values so handleMessage can tell a payment result from an authorization
     * result.
     */
    private val SDK_AUTH_FLAG = 2
    //支付方式，1:微信支付，2:支付宝支付
    private var payType: Int = -1
    private val params: Map<String, Serializable?> = mutableMapOf()

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread, so results posted from the Alipay worker thread are handled where UI work
     * is allowed.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    // The Alipay SDK delivers its result as a string map, which PayResult wraps to
                    // expose resultStatus.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The picture dialog is built only in the alert's callback, so it appears
                        // after the user dismisses the success alert.
                        AlertUtil.getInstance().showAlert(this@EnjoyNewActivity, "支付成功", object : AlertUtil.ResultCallBack {override fun callback() {
                            val mStPicDialog = StPic1Dialog()
                            //是否可以点击外部
                            mStPicDialog.setTouchOutside(true)
                            //返回键结束页面
                            mStPicDialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                                override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
                                    if (i == KeyEvent.KEYCODE_BACK) {
                                        finishAfterTransition()
                                        return true
                                    }
                                    return false
                                }
                            })
                            //宽高
                            mStPicDialog.setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                            mStPicDialog.setHeight(stGetDimensValue(R.dimen.x456))
                            // commitAllowingStateLoss lets the dialog be added even if the
                            // activity state was already saved, accepting that it may be lost on
                            // restore.
                            supportFragmentManager.beginTransaction().add(mStPicDialog, "pic").commitAllowingStateLoss()
                        }})
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        // Any status other than "9000", including a cancel, ends up here.
                        AlertUtil.getInstance().showAlert(this@EnjoyNewActivity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                SDK_AUTH_FLAG -> {
                    val result = msg.obj as Map<String, String>
                    val authResult = AuthResult(result, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        AlertUtil.getInstance().showAlert(this@EnjoyNewActivity, "认证成功")
                        StLogUtils.log("认证成功$authResult")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.getInstance().showAlert(this@EnjoyNewActivity, "认证失败")
                        StLogUtils.log("认证失败$authResult")

                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * Sets up the status bar and title first, then wires the click handler.
     */
    override fun initData() {
        super.initData()

        initBg()

        initClick()

    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, 0, false, false, false, true)
        initToolBar(null, R.drawable.st_back_white, R.color.white, 1)
        setTitleCenter("体验专区", R.color.st_white, R.dimen.st_text36)
    }

    private fun initClick() {
        // The extension registers one listener for the listed views, with the clicked view as the
        // receiver, so the when branch matches on this.
        setOnClickListener(fuckYouKnow) {
            when (this) {
                fuckYouKnow -> {
                    val mStPicDialog = StPayDialog()
                    //是否可以点击外部
                    mStPicDialog.setTouchOutside(true)
                    //返回键结束页面
                    mStPicDialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
                            if (i == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                return true
                            }
                            return false
                        }
                    })
                    // payType is stored before the request so resultData knows how to read the
                    // order string the model returns.
                    mStPicDialog.sureOnClick = {
                        //支付方式，1:微信支付，2:支付宝支付
                        payType = 2
                        mMode?.fuckAllYourFamily(2)
                    }
                    mStPicDialog.wxOnClick = {
                        payType = 1
                        mMode?.fuckAllYourFamily(1)

                    }
                    mStPicDialog.show(supportFragmentManager, "enjoyNew")
                }
                else -> {
                }
            }

        }
    }

    /**
     * Task 0 is the only id registered in initTaskId, and its info is the order string. If payType
     * is still -1, meaning no button was pressed, the result is ignored.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            0->{
                when(payType){
                    1->{
                        // For WeChat the string is JSON that Gson maps onto WxOrderInfo before
                        // WxPayInvoke starts the payment.
                        val jsonObject = info as String
                        val wxOrderInfo = GsonUtil.getInstance().mGson.fromJson(jsonObject, WxOrderInfo::class.java)
                        WxPayInvoke(this,wxOrderInfo).pay()
                    }
                    2->{
                        val jsonObject = info as String
                        // Serializing an already-built String with Gson logs it as a quoted JSON
                        // string literal.
                        StLogUtils.log("--st->"+ GsonUtil.getInstance().mGson.toJson(jsonObject))
                        toPay(jsonObject)
                    }
                    else->{

                    }
                }
            }
            else->{

            }
        }


    }


    /**
     * 支付宝支付业务
     *
     * @param orderInfo 订单信息
     */
    private fun toPay(orderInfo: String) {
        // Only strings containing "alipay" start a payment, and any other string is dropped
        // without an alert.
        if (orderInfo.contains("alipay")) {
            // payV2 blocks until the Alipay flow ends, so it runs on a fresh thread rather than
            // the main thread. The second argument true asks the SDK to show its loading
            // indicator.
            val payRunnable = Runnable {
                val alipay = PayTask(this@EnjoyNewActivity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                // Hands the result map back to mHandler, which shows the success or failure alert
                // on its own thread.
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payRunnable)
            payThread.start()
        }

    }


    /**
     * 订阅刷新信号
     * @param event 刷新事件
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo) {
            // The WeChat result screen announces itself with this tag, and it is the only event
            // this screen reacts to. It shows the same picture dialog as an Alipay success, but
            // without the success alert first.
            if (event.whichOne == "WXPayEntryActivity") {
                //内容区
                val mStPicDialog = StPic1Dialog()
                //是否可以点击外部
                mStPicDialog.setTouchOutside(true)
                //返回键结束页面
                mStPicDialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
                        if (i == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            return true
                        }
                        return false
                    }
                })
                //宽高
                mStPicDialog.setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                mStPicDialog.setHeight(stGetDimensValue(R.dimen.x456))
                supportFragmentManager.beginTransaction().add(mStPicDialog, "pic").commitAllowingStateLoss()
            }
        }
    }

    /**
     * Registers task id 0 so the base class routes the model's order response to resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }
}
