/*
 * Runs a membership upgrade: tapping either of two views asks the model for the available payment
 * channels, and the list comes back as task 1 and opens a channel dialog. Picking a channel stores
 * its type in payType and asks for order info, which comes back as task 0 and is routed by
 * payType. Type 1 parses a WeChat order from JSON and starts it; type 2 hands the string to Alipay
 * on a worker thread, and that result returns to the main thread through mHandler. WeChat success
 * is signalled later by an event-bus message handled in onUserEvent.
 */
package com.st.tc.ui.activity.main.main04.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import com.alipay.sdk.app.PayTask
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ApplyPayChannel
import com.st.tc.databinding.ActivityVipBinding
import com.st.tc.extend.isVerify
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.util.AlertUtil
import kotlinx.android.synthetic.main.activity_vip.*
import org.greenrobot.eventbus.EventBus

/**
 * 会员升级
 */
class VipActivity(override val mLayoutId: Int = R.layout.activity_vip) : FlyTitleBaseActivity<VipModel, ActivityVipBinding>() {
    /**
     * Set only when task 1 arrives; popPay and the dialog callback read it, so they depend on that
     * result having come first.
     */
    private lateinit var mPayStyleList: List<ApplyPayChannel>

    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.stBlack, 0, false, false, false)
        initToolBar(null, R.drawable.st_back_white, R.color.white, 1)
        setTitleCenter(getString(R.string.stContent42), R.color.st_white, R.dimen.st_text36)
        setOnClickListener(
            stImageView,
            stClick
        ) {
            when (this) {
                stImageView -> {
                    if (!isVerify()) {
                        return@setOnClickListener
                    }
                    // Any nonzero stored level counts as already upgraded, so a level of 1 shows a
                    // toast and skips the channel request; a missing key defaults to 0 and
                    // proceeds.
                    if (stMMKV_C.getInt("level", 0) != 0) {
                        stShowToast("您已升级!")
                        return@setOnClickListener
                    }
                    mMode?.getStPayList() //获取支付方式列表
                }
                stClick -> {
                    if (!isVerify()) {
                        return@setOnClickListener
                    }
                    if (stMMKV_C.getInt("level", 0) != 0) {
                        stShowToast("您已升级!")
                        return@setOnClickListener
                    }
                    mMode?.getStPayList() //获取支付方式列表
                }
            }
        }
    }

    /**
     * Returns the two task ids that resultData tells apart: 0 for order info, 1 for the channel
     * list.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Unchecked cast: task 1 is expected to deliver a List of ApplyPayChannel.
                mPayStyleList = info as List<ApplyPayChannel>
                popPay()
            }
            0 -> {
                // Any payType other than 1 or 2, including the initial -1, means the order info is
                // dropped without action.
                when (payType) {
                    1 -> WxPayInvoke(this@VipActivity, GsonUtil.getInstance().mGson.fromJson(info as String, WxOrderInfo::class.java)).pay()
                    2 -> toPay(info as String)
                }
            }
        }
    }

    private fun popPay() {
        val stPayListDialog = StPayListDialog(mPayStyleList.toMutableList())
        stPayListDialog.setTouchOutside(false)
        // Back while the dialog is showing finishes the whole activity, not just the dialog;
        // returning true consumes the key.
        stPayListDialog.getDialog()?.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                finishAfterTransition()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // The dialog passes the chosen index. payType is set before the request, so the task 0
        // reply that follows is routed by this channel's type.
        stPayListDialog.stManyViewClick = {
            payType = mPayStyleList[it!!].type
            mMode?.getPayInfo(
                mPayStyleList[it].type
            )
        }
        stPayListDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // at the risk of it not being restored.
        supportFragmentManager.beginTransaction()
            .add(stPayListDialog, "vip")
            .commitAllowingStateLoss()
    }

    /**
     * Stays -1 until a channel is chosen in the dialog.
     */
    private var payType = -1

    /**
     * 处理支付宝支付及授权结果
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultStatus: String = payResult.resultStatus

                    // Status "9000" shows a success alert. When it is dismissed, the activity
                    // finishes and posts an StEventInfo with flag "vip". Any other status, for
                    // example "6001", shows a failure alert.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AlertUtil.getInstance()
                            .showAlert(this@VipActivity,
                                "支付成功",
                                object : AlertUtil.ResultCallBack {
                                    override fun callback() {
                                        StLogUtils.log("st-->充值成功!")
                                        finish()
                                        val bundle = Bundle().apply { putString("flag","vip") }
                                        EventBus.getDefault().post(StEventInfo(bundle))
                                    }
                                })
                        StLogUtils.log("支付成功$payResult")
                    } else {
                        AlertUtil.getInstance().showAlert(this@VipActivity, "支付失败")
                        StLogUtils.log("支付失败$payResult")
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = authResult.resultStatus

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        AlertUtil.getInstance().showAlert(this@VipActivity, "认证成功")
                        StLogUtils.log(
                            "认证成功" + authResult
                        )
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.getInstance().showAlert(this@VipActivity, "认证失败")
                        StLogUtils.log(
                            "认证失败" + authResult
                        )
                    }
                }
            }
        }
    }

    /**
     * Message codes that mHandler uses to tell payment results from authorization results.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    private fun toPay(orderInfo: String) {
        // Only order strings containing "alipay" start a payment; any other string does nothing.
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map back to mHandler.
        if (orderInfo.contains("alipay")) {
            val runnable = Runnable {
                val alipay = PayTask(this@VipActivity)
                val result = alipay.payV2(orderInfo, true)

                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

            val payThread = Thread(runnable)
            payThread.start()
        }
    }

    /**
     * Only an StRefreshEventInfo whose whichOne is "WXPayEntryActivity" shows the success toast;
     * other events go only to the base handler.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo) {
            if (event.whichOne == "WXPayEntryActivity") {
                stShowToast("升级成功!")
            }
        }
    }
}
