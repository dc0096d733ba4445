/*
 * Drives a screen that moves a balance out, either as a withdrawal (extra "type" 0) or as a
 * transfer-out (type 1), with the available balance passed in as cents under "amount". initData
 * sets the title, texts and click handlers for the chosen type; requestData stores the amount and,
 * for withdrawals, asks the model for the withdrawal details; and resultData reacts to the task
 * ids listed in initTaskId. A confirm tap checks the entered yuan against the balance and opens a
 * bottom-sheet payment-password pad, and onGetResult sends the amount in cents to the model call
 * picked by type, payType and the "position" extra. The destination dialog and the Alipay binding
 * dialog update payType and the shown account, and success results close the screen and post a
 * refresh event.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import android.annotation.SuppressLint
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank2Info
import com.st.tc.bean.aNew.TxDetailInfo
import com.st.tc.databinding.ActivityCashOutBinding
import com.st.tc.ui.activity.main.main04.tcLife.payPw.PayPwActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StTxBindDialog
import com.st.tc.ui.stDialog.StTxDialog
import com.st.tc.util.StringUtil
import com.st.tc.view.password.PayPasswordView

import org.greenrobot.eventbus.EventBus

import kotlin.math.roundToInt

/**
 * define:提现判断
 */
class CashOutActivity(override val mLayoutId: Int = R.layout.activity_cash_out) : FlyTitleBaseActivity<CashOutModel, ActivityCashOutBinding>(), PayPasswordView.OnGetResultListener {

    private var mInfo: List<Bank2Info>? = null

    /**
     * Available balance in cents, copied from the "amount" extra in requestData and 0 until then;
     * every display divides it by 100, e.g. 12345 shows as 123.45.
     */
    private var amount: Int = 0

    /**
     * Withdrawal destination sent with getAmount: 1 for the savings card, the default that matches
     * the card text shown after task 4, and 2 for Alipay. Only the choice made in popTx changes
     * it.
     */
    private var payType = 1

    /**
     * Set only when task 4 delivers its TxDetailInfo; popTx and its choice callback read it, so
     * they must run after that result.
     */
    private lateinit var mTxDetailInfo: TxDetailInfo

    /**
     * Holds the password sheet opened by openPayPasswordDialog so the PayPasswordView callbacks
     * can dismiss it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null


    /**
     * Task ids this screen handles; resultData acts on 2 and on 4 through 8.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    }


    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    @SuppressLint("SetTextI18n")
    private fun initBg() {
        stStatusBarInit(R.color.priceColor, isFitsSystemWindows = true)
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
        // The "type" extra picks the mode: 0 is withdrawal with the pay-password link shown, 1 is
        // transfer-out with it hidden; any other value leaves the title and texts unset.
        when (intent.extras?.get("type")) {
            0 -> {
                setTitleCenter(
                        getString(R.string.stContent70),
                        R.color.white,
                        R.dimen.st_text36
                )
                findViewById<EditText>(R.id.text03).hint = "请输入提现金额"
                // Formats whatever amount holds at this moment; for withdrawals, task 4 later
                // rewrites this text after requestData has set amount.
                findViewById<TextView>(R.id.text04).text = "可提现金额: ${(amount.toDouble() / 100).toString()}"
                findViewById<TextView>(R.id.text05).text = "全部提现"
                findViewById<TextView>(R.id.text06).text = getString(R.string.stContent70)
                findViewById<TextView>(R.id.payCode).visibility = View.VISIBLE
            }
            1 -> {
                setTitleCenter(
                        getString(R.string.stContent71),
                        R.color.white,
                        R.dimen.st_text36
                )
                findViewById<EditText>(R.id.text03).hint = "请输入转出金额"
                findViewById<TextView>(R.id.text04).text = "可转出金额: ${(amount.toDouble() / 100).toString()}"
                findViewById<TextView>(R.id.text05).text = "全部转出"
                findViewById<TextView>(R.id.text06).text = getString(R.string.stContent71)
                findViewById<TextView>(R.id.payCode).visibility = View.GONE
            }
        }
    }

    /**
     * define:初始化点击事件
     */
    private fun initClick() {
        // The listener lambda's receiver is the tapped view, so when (this) matches it against
        // each view looked up again by id.
        arrayOf<View>(
                findViewById<TextView>(R.id.text06),
                findViewById<TextView>(R.id.text05),
                findViewById<TextView>(R.id.payCode),
                findViewById<LinearLayout>(R.id.click01)
        ).setOnClickListener {
            when (this) {
                this@CashOutActivity.findViewById<TextView>(R.id.text06) -> {
                    //提现判断
                    if ((this@CashOutActivity.findViewById<EditText>(R.id.text03)).text.toString() == "") {
                        stShowToast("请输入金额")
                        return@setOnClickListener
                    }
                    // Compares the entered yuan with the balance converted from cents, with 0.0
                    // passed as the conversion fallback; e.g. a balance of 5000 gives 50.0, so
                    // entering 60 leaves 10 > 0 and is blocked, while 50 passes.
                    if (StringUtil.convertToDouble((this@CashOutActivity.findViewById<EditText>(R.id.text03)).text.toString(), 0.0) - (amount.toDouble() / 100) > 0) {
                        stShowToast("最多只能操作${(amount.toDouble() / 100).toString()}")
                        return@setOnClickListener
                    }
                    openPayPasswordDialog()
                }
                // Fills the field with the whole balance in yuan, e.g. 5000 cents becomes "50.0",
                // which then passes the limit check exactly.
                this@CashOutActivity.findViewById<TextView>(R.id.text05) -> {
                    //全部提现
                    (this@CashOutActivity.findViewById<EditText>(R.id.text03)).setText((amount.toDouble() / 100).toString())
                }
                this@CashOutActivity.findViewById<TextView>(R.id.payCode) -> {
                    // Slide-in and slide-out animations for opening the payment-password screen.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    startActivity(
                            Intent(this@CashOutActivity, PayPwActivity::class.java),
                            bundle
                    )
                }
                this@CashOutActivity.findViewById<LinearLayout>(R.id.click01) -> {
                    // click01 is visible only for type 0, which also requests txDetail. Before
                    // task 4 returns, mTxDetailInfo is unset, so the tap is ignored.
                    if (this@CashOutActivity::mTxDetailInfo.isInitialized) {
                        popTx()
                    }
                }
            }
        }
    }

    /**
     * define:显示提现dialog
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    private fun popTx() {
        val dialog = StTxDialog(mTxDetailInfo)
        dialog.setTouchOutside(true)
        dialog.setCancelable(false)
        // Pressing back while this dialog is shown closes the whole activity, not just the dialog,
        // and consumes the key; all other keys pass through.
        dialog.dialog?.setOnKeyListener { _, keyCode: Int, _ ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK -> {
                    finishAfterTransition()
                    true
                }
                else -> false
            }
        }
        dialog.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.height = stGetDimensValue(R.dimen.x560)
        // Added through a transaction with commitAllowingStateLoss, so the dialog is still shown
        // if the activity state has already been saved.
        supportFragmentManager.beginTransaction().add(dialog, "tx").commitAllowingStateLoss()
        // The edit action swaps this dialog for the Alipay binding dialog.
        dialog.stEditClick = {
            dialog.dismiss()
            popEditAli()
        }
        // Choice 1 shows the card info and sets payType 1, and choice 2 shows the Alipay info and
        // sets payType 2; any other value changes nothing.
        dialog.stManyViewClick = {
            when (it) {
                1 -> {
                    findViewById<TextView>(R.id.txName).text = "储蓄卡"
                    findViewById<TextView>(R.id.text01).text = mTxDetailInfo.cardInfo
                    findViewById<TextView>(R.id.text02).text = mTxDetailInfo.timeInfo
                    payType = 1
                }
                2 -> {
                    findViewById<TextView>(R.id.txName).text = "支付宝"
                    findViewById<TextView>(R.id.text01).text = mTxDetailInfo.zfbInfo
                    findViewById<TextView>(R.id.text02).text = mTxDetailInfo.timeInfo
                    payType = 2
                }
            }
        }
    }

    /**
     * define:弹出输入支付宝Dialog
     */
    private fun popEditAli() {
        val dialog = StTxBindDialog("绑定支付宝账号", this)
        dialog.setTouchOutside(true)
        dialog.setCancelable(false)
        dialog.dialog?.setOnKeyListener { _, keyCode: Int, _ ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK -> {
                    finishAfterTransition()
                    true
                }
                else -> false
            }
        }
        dialog.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.height = stGetDimensValue(R.dimen.x860)
        supportFragmentManager.beginTransaction().add(dialog, "bindTxAccount").commitAllowingStateLoss()
        // Asks the model for a verification code for the binding form.
        dialog.stCodeClick = {
            mMode?.getCode()
        }
        // The dialog hands back name, account and code, and they are passed to bindAliAccount
        // reordered as account, code, name.
        dialog.stManyViewClick = { name, account, code ->
            dialog.dismiss()
            mMode?.bindAliAccount(account, code, name)
        }
    }

    override fun requestData() {
        super.requestData()
        // The extra holds cents as an Int and is read before the type branch, so the balance is
        // set before any detail request.
        amount = intent.extras?.get("amount") as Int
        when (intent.extras?.get("type")) {
            0 -> {
                findViewById<LinearLayout>(R.id.click01).visibility = View.VISIBLE
                findViewById<TextView>(R.id.fee).visibility = View.VISIBLE
                // Only withdrawal mode requests details, so mTxDetailInfo stays unset in transfer
                // mode and popTx is never reached there.
                mMode?.txDetail()
            }
            1 -> {
                findViewById<LinearLayout>(R.id.click01).visibility = View.GONE
                findViewById<TextView>(R.id.fee).visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // Task 2 closes the screen and posts a refresh event tagged CashOutActivity1; tasks 5
            // and 6 do the same with the tag CashOutActivity2.
            2 -> {
                finish()
                EventBus.getDefault().post(StRefreshEventInfo("CashOutActivity1"))
            }
            4 -> {
                // Stores the details and shows the card info, which matches the default payType 1.
                // The fee is in cents, e.g. 200 shows as 2.0元/笔.
                mTxDetailInfo = info as TxDetailInfo
                findViewById<TextView>(R.id.text01).text = mTxDetailInfo.cardInfo
                findViewById<TextView>(R.id.text02).text = mTxDetailInfo.timeInfo
                findViewById<TextView>(R.id.fee).text = "金额 (手续费: ${mTxDetailInfo.fee.toDouble() / 100}元/笔)"
                findViewById<TextView>(R.id.text04).text = "可操作金额: ${(amount.toDouble() / 100).toString()}"
            }
            5, 6 -> {
                finish()
                EventBus.getDefault().post(StRefreshEventInfo("CashOutActivity2"))
            }
            7 -> {
                stShowToast("验证码获取成功!")
            }
            // Runs requestData again, which re-reads amount and, for withdrawals, re-requests the
            // details so the shown card and Alipay info refresh.
            8 -> {
                requestData()
            }
        }
    }

    /**
     * define:弹出支付密码输入弹出框
     */
    private fun openPayPasswordDialog() {
        // Builds a fresh view and sheet on every confirm, and this activity receives the close and
        // result callbacks.
        val view = PayPasswordView(this)
        view.setListener(this)
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog!!.setContentView(view)
        bottomSheetDialog!!.setCanceledOnTouchOutside(false)
        bottomSheetDialog!!.show()
    }

    /**
     * Uses the bottomSheetDialog set in openPayPasswordDialog, the only place this activity is
     * registered as the view's listener.
     */
    override fun onClickClose() {
        bottomSheetDialog!!.dismiss()
    }

    override fun onGetResult(password: String?) {
        bottomSheetDialog!!.dismiss()
        // Convert the entered yuan to cents for the request, rounded to the nearest cent, e.g.
        // 12.5 becomes 1250.
        val amount = StringUtil.convertToDouble((findViewById<EditText>(R.id.text03)).text.toString(), 0.0)
        // Type 0 withdraws to the chosen payType. Type 1 transfers out through frGan for position
        // 1 or tgGan for position 0, and any other position sends nothing.
        when (intent.extras?.get("type")) {
            0 -> {
                //提现
                mMode?.getAmount(
                        (amount * 100).roundToInt(),
                        password!!,
                        payType
                )
            }
            1 -> {
                when (intent.extras?.get("position")) {
                    1 -> {
                        mMode?.frGan((amount * 100).roundToInt(), password!!)
                    }
                    0 -> {
                        mMode?.tgGan((amount * 100).roundToInt(), password!!)
                    }
                }
            }
        }
    }
}
