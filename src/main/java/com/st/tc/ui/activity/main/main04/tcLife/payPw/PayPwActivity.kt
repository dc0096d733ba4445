/*
 * Screen where the user enters a payment password. Tapping the register view checks the field and
 * passes the text to PayModel.setTradeCode. The success for task 0 comes back in resultData, which
 * shows a toast and closes the screen.
 */
package com.st.tc.ui.activity.main.main04.tcLife.payPw

import android.widget.EditText
import android.widget.TextView

import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityPayPwBinding

class PayPwActivity(override val mLayoutId : Int = R.layout.activity_pay_pw) : FlyTitleBaseActivity<PayModel , ActivityPayPwBinding>() {

    override fun initData() {
        super.initData()

        //初始化背景
        initBg()
        //初始化点击
        initClick()
    }

    //初始化背景
    private fun initBg() {
        stStatusBarInit(R.color.priceColor, isFitsSystemWindows = true)

        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)

        setTitleCenter(getString(R.string.stContent90), R.color.white, R.dimen.st_text36)
    }

    //初始化点击
    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.register)) {
            when (this) {
                // Inside the listener `this` is the clicked view, so this branch runs only for the
                // register TextView.
                this@PayPwActivity.findViewById<TextView>(R.id.register) -> {
                    // An empty field shows a prompt toast and returns here, so no request is sent.
                    if (this@PayPwActivity.findViewById<EditText>(R.id.inputPw).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent08))
                        return@setOnClickListener
                    }

                    this@PayPwActivity.stKeyboard(false)

                    // mMode is nullable; when it is null, the tap only hides the keyboard.
                    mMode?.setTradeCode(this@PayPwActivity.findViewById<EditText>(R.id.inputPw).text.toString())
                }

                else -> {}
            }

        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)

        when (taskId) {
            // Task id 0 is the taskId that PayModel.setTradeCode reports under, so this branch
            // handles its success.
            0 -> {
                stShowToast("支付密码设置成功")
                finish()
            }

            else -> {}
        }
    }

    /**
     * Task 0 is the only id this screen handles, and it matches PayModel's taskId.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }
}
