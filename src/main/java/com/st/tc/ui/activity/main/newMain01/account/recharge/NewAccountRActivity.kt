/*
 * Shows the account balance and lets the user either top it up through WeChat or Alipay, or move
 * launchBean into it. Two modes are switched by stLayout07 (recharge) and stLayout08 (transfer):
 * recharge reads the amount from the mount field, which is filled by presets or typing, and
 * transfer reads it from the stLayout09 text, capped by launchBean. The model's answers come back
 * through resultData by task id: account info refreshes the screen, an order string starts a
 * payment, and a transfer confirmation reloads the account. An Alipay payment blocks, so it runs
 * on a worker thread and hands its result to mHandler, which shows the outcome on the main thread.
 */
package com.st.tc.ui.activity.main.newMain01.account.recharge

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.account.NewAccountInfo
import com.st.tc.databinding.ActivityNewAccountRBinding
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.pay.WxOrderInfo
import com.st.tc.pay.WxPayInvoke
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StPayDialog
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.util.AlertUtil
import kotlinx.android.synthetic.main.activity_new_account_r.*
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

class NewAccountRActivity(override val mLayoutId: Int = R.layout.activity_new_account_r)
    : FlyTitleBaseActivity<NewAccountRModel, ActivityNewAccountRBinding>() {


    private lateinit var mInfo: NewAccountInfo
    /**
     * Amount in the units the user sees, used by the recharge call. Preset buttons set it, and so
     * do both text watchers whenever the text parses and is not "", "0", "0.0" or "0.00".
     */
    var mount: Double = 0.0
    /**
     * Amount in hundredths passed to pingDoIt. st02 sets it to the full launchBean, but the sign
     * handler recomputes it from the text before sending, so the value st02 stores is not the one
     * sent.
     */
    var tAmount: Int = 0
    /**
     * Tags for the messages mHandler dispatches on. Only SDK_PAY_FLAG is sent, by toPay.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    /**
     * A Handler built with no arguments uses the looper of the thread that creates it, here the
     * activity's main thread. That lets the worker thread in toPay trigger alerts safely on the
     * UI.
     */
    private val mHandler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by PayTask.payV2 in toPay, and it is cast
                    // unchecked.
                    val result = PayResult(msg.obj as Map<String?, String?>)
                    val resultStatus = result.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The alert's callback opens the recharge-success dialog, which in turn
                        // reloads the account.
                        AlertUtil.getInstance().showAlert(this@NewAccountRActivity,"支付成功", object: AlertUtil.ResultCallBack{
                            override fun callback() {
                                initPopOk()
                            }
                        })
                        StLogUtils.log("支付成功$result")
                    } else {
                        AlertUtil.getInstance().showAlert(this@NewAccountRActivity,"支付失败")
                        StLogUtils.log("支付失败$result")
                    }
                }
                SDK_AUTH_FLAG -> {
                    val result = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = result.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(result.resultCode, "200")
                    ) {
                        AlertUtil.getInstance().showAlert(this@NewAccountRActivity,"认证成功")
                        StLogUtils.log("认证成功$result")
                    } else {
                        // 其他状态值则为授权失败
                        AlertUtil.getInstance().showAlert(this@NewAccountRActivity,"认证失败")
                        StLogUtils.log("认证失败$result")
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Set just before recharge is called from the pay dialog, and read in resultData task 2 to
     * decide how to parse the order. While it is -1, neither branch runs.
     */
    private var payType: Int = -1//1 是微信 2 阿里


    /**
     * The task ids this screen handles; resultData has a branch for each of 1, 2 and 3.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(1,2,3)
    }

    /**
     * initView must follow initClick only for listeners; the views it resets put the screen in
     * recharge mode before any data arrives.
     */
    override fun initData() {
        super.initData()
        initBg()
        initClick()
        initView()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )
        setTitleCenter(
            getString(R.string.stContent123),
            R.color.st_white,
            R.dimen.st_text36
        )
    }

    /**
     * Starts in recharge mode with the amount field disabled, so the amount can only come from the
     * presets or from stLayout06.
     */
    private fun initView(){
        stLayout09.isEnabled = false
        stLayout09.isClickable = false
        stLayout1.visibility = View.VISIBLE
        stLayout2.visibility = View.GONE

        stLayout06.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Mirrors the typed amount into stLayout09; for example "12.5" sets mount to 12.5 and
            // shows "12.5". Zero-like text or text that does not parse leaves both mount and
            // stLayout09 unchanged.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.toString() != "" ){
                    if(s.toString() != "0"){
                        if(s.toString()!= "0.0"){
                            if(s.toString() != "0.00"){
                                mount = s.toString().toDoubleOrNull() ?: return
                                SpanUtils.with(stLayout09)
                                    .append("")
                                    .append(mount.toString())
                                    .create()
                            }
                        }
                    }
                }
            }

        })

        // Writing into stLayout09 from code, such as presets, the stLayout06 mirror or st02, also
        // fires this watcher.
        stLayout09.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Keeps mount equal to whatever stLayout09 holds, including text the user types in
            // transfer mode. Clearing the field does not reset mount, because empty text is
            // skipped.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.toString() != "" ){
                    if(s.toString() != "0"){
                        if(s.toString()!= "0.0"){
                            if(s.toString() != "0.00"){
                                mount = s.toString().toDoubleOrNull() ?: return
                            }
                        }
                    }
                }
            }

        })

    }

    /**
     * lookAccount is also re-run after a transfer and from the success dialog's confirm button, so
     * every balance change goes back through the account refresh.
     */
    override fun requestData() {
        super.requestData()
        mMode?.lookAccount()
    }

    @SuppressLint("SetTextI18n")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            // The total is in hundredths, so 12345 shows as 123.45. Both inputs are cleared here,
            // but mount keeps its last value because the watchers ignore empty text.
            1 -> {
                // mInfo is assigned only here; stLayout08 opens transfer mode, whose sign and st02
                // handlers read it, only once it is set.
                mInfo = info as NewAccountInfo
                SpanUtils.with(text01)
                    .append("总资产(元)\n")
                    .append((mInfo.total/100.0).toString())
                    .create()
                stLayout09.hint = "0.00"
                stLayout09.setText("")
                stLayout06.hint = "请输入"
                stLayout06.setText("")
            }

            // info is the order returned for the recharge request; payType, set when the user
            // picked a method, chooses between WeChat JSON and an Alipay order string.
            2 -> {
                when(payType){
                    1 -> {
                        val wxOrderInfo = GsonUtil.getInstance().mGson.fromJson(
                            info as String,
                            WxOrderInfo::class.java
                        )
                        val wxPayInvoke = WxPayInvoke(this, wxOrderInfo)
                        wxPayInvoke.pay()
                    }
                    2 -> {
                        toPay(info as String)
                    }
                }
            }

            // A successful transfer re-requests the account, and its task 1 result clears both
            // inputs.
            3 -> {
                stShowToast("已转入余额B!")
                mMode?.lookAccount()

            }

        }
    }

    /**
     * Does nothing unless the order string contains "alipay", matched case-sensitively. payV2
     * blocks while the payment screen is open, so it runs on a new thread, and its result map is
     * posted to mHandler tagged SDK_PAY_FLAG.
     */
    private fun toPay(orderInfo:String){
        val isAli = orderInfo.contains("alipay", false)
        if (isAli) {
            val payRunnable = Runnable {
                val alipay = PayTask(this)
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



    @SuppressLint("SetTextI18n")
     fun initPopOk(){
        val customizeDialog = StSimpleDialog("充值成功")
        customizeDialog.setTouchOutside(false)

        // The back key is consumed and closes the whole activity rather than only the dialog. If
        // dialog is still null here, the safe call skips the listener.
        customizeDialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {  //表示按返回键 时的操作
                finishAfterTransition()
                //此处屏蔽返回键
                return@setOnKeyListener true
            }
            false
        }
        customizeDialog.sureOnClick = {
            mMode?.lookAccount()
        }
        customizeDialog.setWidth(stGetDimensValue(R.dimen.x500))
        customizeDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        supportFragmentManager.beginTransaction().add(customizeDialog,"tx").commitAllowingStateLoss()

    }

    /**
     * One listener serves all nine views; the branch is chosen by comparing the lambda receiver
     * against each view.
     */
    private fun initClick(){
        arrayOf<View>(sign,stLayout07,stLayout08,stLayout01,stLayout02,stLayout03,stLayout04,stLayout05,st02)
            .setOnClickListener {
                when (this) {
                    sign -> {
                        // Checks the displayed text rather than mount, so in both modes an empty
                        // or zero-like field stops submission.
                        if (stLayout09.text.toString() == "" || stLayout09.text.toString() == "0" || stLayout09.text.toString() == "0.0" || stLayout09.text.toString() == "0.00") {
                            stShowToast("请输入充值金额")
                            return@setOnClickListener
                        }
                        // In transfer mode mInfo.launchBean is held in hundredths, so dividing by
                        // 100.0 turns it into the same units the user types; for example 12345
                        // allows at most 123.45.
                        if (stLayout1.visibility != View.VISIBLE && stLayout09.text.toString().toDouble() > mInfo.launchBean / 100.0) {
                            stShowToast("转入金额超限")
                            return@setOnClickListener
                        }
                        // In recharge mode the amount sent comes from mount, not from the field
                        // text, and the pay dialog's buttons decide the channel.
                        if (stLayout1.visibility == View.VISIBLE) {
                            val dialog = StPayDialog()
                            dialog.setTouchOutside(true)
                            dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    finishAfterTransition()
                                    return@setOnKeyListener true
                                }
                                false
                            }
                            // Sets payType before calling recharge so the task 2 result is parsed
                            // as an Alipay order string.
                            dialog.sureOnClick = {
                                //                  支付宝
                                payType = 2
                                // The amount goes to recharge in hundredths, rounded to the
                                // nearest: 100.0 becomes 10000, and a binary value like 0.29 * 100
                                // = 28.999... becomes 29.
                                mMode?.recharge((mount * 100).roundToInt(), 2)
                            }
                            dialog.wxOnClick = {
                                //                微信
                                payType = 1
                                mMode?.recharge((mount * 100).roundToInt(), 1)
                            }
                            dialog.show(supportFragmentManager, "account")
                        } else {
                            // This branch converts the text to hundredths, so "12.5" becomes
                            // 1250 and "12" becomes 1200.
                            tAmount = (stLayout09.text.toString().toDouble() * 100).roundToInt()
                            mMode?.pingDoIt(tAmount)
                        }
                    }
                    // Returns to recharge mode: locks the amount field, clears it, hides the
                    // keyboard and swaps the tab colours and backgrounds.
                    stLayout07 -> {
                        stLayout1.visibility = View.VISIBLE
                        stLayout2.visibility = View.GONE
                        stLayout09.isEnabled = false
                        stLayout09.isClickable = false
                        stLayout09.hint = "0.00"
                        stLayout09.setText("")
                        stKeyboard(false)
                        stLayout07.setTextColor(ContextCompat.getColor(this@NewAccountRActivity, R.color.st_white))
                        stLayout07.setBackgroundResource(R.drawable.bg_st_fly1)
                        stLayout08.setTextColor(ContextCompat.getColor(this@NewAccountRActivity, R.color.mainColor))
                        stLayout08.setBackgroundResource(R.drawable.bg_st_fly4)
                    }
                    stLayout08 -> {
                        // Transfer mode needs mInfo.launchBean, so the tab does nothing until
                        // account info has arrived.
                        if (!::mInfo.isInitialized) return@setOnClickListener
                        stLayout1.visibility = View.GONE
                        stLayout2.visibility = View.VISIBLE
                        // launchBean is an Int, so this is integer division: 12345 displays as
                        // 123, while the limit check in sign allows up to 123.45.
                        SpanUtils.with(st01)
                            .append("当前可转入拼乐豆: ")
                            .append((mInfo.launchBean / 100).toString())
                            .create()
                        stLayout09.isEnabled = true
                        stLayout09.isClickable = true
                        stLayout09.hint = "0.00"
                        stLayout09.setText("")
                        stKeyboard(false)
                        stLayout07.setTextColor(ContextCompat.getColor(this@NewAccountRActivity, R.color.mainColor))
                        stLayout07.setBackgroundResource(R.drawable.bg_st_fly3)
                        stLayout08.setTextColor(ContextCompat.getColor(this@NewAccountRActivity, R.color.st_white))
                        stLayout08.setBackgroundResource(R.drawable.bg_st_fly2)
                    }
                    // Each preset sets mount and writes it as text, for example 100.0 shows
                    // "100.0", which then passes the sign check.
                    stLayout01 -> {
                        mount = 100.0
                        SpanUtils.with(stLayout09)
                            .append("")
                            .append(mount.toString())
                            .create()
                    }
                    stLayout02 -> {
                        mount = 300.0
                        SpanUtils.with(stLayout09)
                            .append("")
                            .append(mount.toString())
                            .create()
                    }
                    stLayout03 -> {
                        mount = 500.0
                        SpanUtils.with(stLayout09)
                            .append("")
                            .append(mount.toString())
                            .create()
                    }
                    stLayout04 -> {
                        mount = 1000.0
                        SpanUtils.with(stLayout09)
                            .append("")
                            .append(mount.toString())
                            .create()
                    }
                    stLayout05 -> {
                        mount = 3000.0
                        SpanUtils.with(stLayout09)
                            .append("")
                            .append(mount.toString())
                            .create()
                    }
                    // Fills the field with the whole-unit part of launchBean. For 12345 it shows
                    // "123", and sign then sends 12300, not 12345.
                    st02 -> {
                        stLayout09.setText((mInfo.launchBean / 100).toString())
                        tAmount = mInfo.launchBean
                    }
                    else -> {
                    }
                }

            }
    }

    override fun clickBackIcon() {
        // Posts a refresh event tagged with this screen's name before the base class handles the
        // back action.
        EventBus.getDefault().post(StRefreshEventInfo("NewAccountRActivity"))
        super.clickBackIcon()

    }
}
