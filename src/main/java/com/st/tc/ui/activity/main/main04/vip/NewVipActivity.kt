/*
 * Runs a membership purchase screen: tapping either of its two views asks the model for payment
 * parameters, unless the passed-in user already has vip level 3. The model's reply arrives in
 * resultData under task id 0, the id that initTaskId returns, and is handed to toPay. When the
 * reply contains "alipay", a worker thread runs the blocking Alipay PayTask and posts the result
 * map back through mHandler. The handler treats status "9000" as success and shows an alert;
 * confirming that alert finishes the screen and broadcasts a "vip" flag on EventBus. Any other
 * status shows a failure alert.
 */
package com.st.tc.ui.activity.main.main04.vip

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.alipay.sdk.app.PayTask
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.UserInfo
import com.st.tc.databinding.ActivityNewVipBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.util.AlertUtil
import org.greenrobot.eventbus.EventBus

class NewVipActivity(override val mLayoutId: Int = R.layout.activity_new_vip) :
    FlyTitleBaseActivity<NewVipModel, ActivityNewVipBinding>() {
    /**
     * Values for Message.what that let mHandler tell a payment result from an authorization
     * result.
     */
    val SDK_PAY_FLAG = 1
    val SDK_AUTH_FLAG = 2


    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.st13, 0, false, false, false)

        initToolBar(null, R.drawable.st_back_white, R.color.white, 1)
        setTitleCenter(getString(R.string.stContent42), R.color.st_white, R.dimen.st_text36)


        val clickVip =findViewById<AppCompatImageView>(R.id.clickVip)
        val stClick=     findViewById<LinearLayout>(R.id.stClick)

        arrayOf<View>(clickVip,
                stClick).setOnClickListener { view ->

            if (view == clickVip || view == stClick) {

                //购买会员
                val intent = intent
                val bundle = intent.extras
                // This needs the launching intent to carry a UserInfo under "userInfo"; the
                // non-null cast throws if the extra is missing.
                val userInfo = bundle?.get("userInfo") as UserInfo

                if (userInfo.vip == 3) {
                    view.stShowToast("已升级!")
                } else {
                    // Asks the model for payment parameters with the argument 2; the reply comes
                    // back later through resultData.
                    mMode?.getPayInfo(2)
                }
            }
        }
    }

    /**
     * 网络数据结果处理
     */
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Only task 0, the payment-parameter request, is handled here; other task ids fall through
        // after the base class call.
        if (taskId == 0) {
            //支付
            val result = info as String
            // Gson serializes the String itself, so the log shows it quoted and escaped: a=1 is
            // logged as "a=1".
            val json = GsonUtil.instance.mGson.toJson(result)
            StLogUtils.log("--st->$json")
            toPay(result)
        }
    }

    /**
     * 去支付
     * @param result 支付参数
     */
    private fun toPay(result: String) {
        // A reply without "alipay" in it is ignored, and no payment starts.
        if (result.contains("alipay")) {
            // 支付
            val payRunnable = Runnable {
                // 构造PayTask 对象s
                val alipay = PayTask(this@NewVipActivity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(result, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                // The result map is sent to mHandler so the alerts are shown on the thread that
                // owns the handler, not on the worker thread.
                mHandler.sendMessage(msg)
            }
            // 在子线程中调用
            val payThread = Thread(payRunnable)
            // payV2 blocks until the Alipay flow ends, so it runs off the main thread; its second
            // argument, true, makes the SDK show its loading indicator.
            payThread.start()
        }
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * activity, normally the main thread, so handleMessage runs there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what == SDK_PAY_FLAG) {
                // 支付宝
                val result = msg.obj as Map<String?, String?>
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    AlertUtil.instance!!.showAlert(this@NewVipActivity, "支付成功", object :
                        AlertUtil.ResultCallBack {
                        override fun callback() {
                            StLogUtils.log("st-->充值成功!")
                            // Calling finish does not stop this callback, so the "vip" flag is
                            // still posted after the screen is asked to close.
                            this@NewVipActivity.finish()
                            val bundle=Bundle()
                            bundle.putString("flag", "vip")
                            EventBus.getDefault().post(StEventInfo(bundle))

                        }
                    })
                    StLogUtils.log("支付成功$payResult")
                } else {
                    AlertUtil.instance!!.showAlert(this@NewVipActivity, "支付失败")
                    StLogUtils.log("支付失败$payResult")
                }
            } else if (what == SDK_AUTH_FLAG) {
                // 支付宝授权
                val result = msg.obj as Map<String?, String?>
                val authResult = AuthResult(result, true)
                // Authorization succeeds only when the status is "9000" and the result code is
                // "200" at the same time.
                val resultStatus = authResult.resultStatus
                // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                        authResult.resultCode,
                        "200"
                    )
                ) {
                    AlertUtil.instance!!.showAlert(this@NewVipActivity, "认证成功")
                    StLogUtils.log("认证成功$authResult")
                } else {
                    // 其他状态值则为授权失败
                    AlertUtil.instance!!.showAlert(this@NewVipActivity, "认证失败")
                    StLogUtils.log("认证失败$authResult")
                }
            }
        }
    }

    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }

}
