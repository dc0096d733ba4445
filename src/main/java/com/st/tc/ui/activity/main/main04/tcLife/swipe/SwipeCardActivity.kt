/*
 * Runs a money-entry screen. A custom numeric keypad builds the typed amount in a text buffer, and
 * each key press redraws tvMoney as a grouped, two-decimal string. On start the model loads the
 * bank card list, and the first card's bank name and last four digits are shown. Two buttons check
 * that the shown amount is not empty or zero, then open Swipe01Activity with the amount and a type
 * of 1 or 4. The key handlers use inputBuffer with !!, so requestData must create it before any
 * key is pressed.
 */
package com.st.tc.ui.activity.main.main04.tcLife.swipe

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnJustClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank2Info
import com.st.tc.databinding.ActivitySwipeCardBinding
import com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe01.Swipe01Activity
import kotlinx.android.synthetic.main.activity_swipe_card.*
import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

class SwipeCardActivity(override val mLayoutId: Int = R.layout.activity_swipe_card) : FlyTitleBaseActivity<SwipeModel,ActivitySwipeCardBinding>() {

    /**
     * Raw typed characters with no separators, such as "1234.5". tvMoney only ever shows this
     * buffer after it passes through format.
     */
    private var inputBuffer: StringBuffer? = null

    private var mInfo: MutableList<Bank2Info>? = null
    /**
     * Shared by both buttons; each press overwrites the "money" and "type" keys rather than adding
     * new ones.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg(){
        stStatusBarInit(R.color.stMainColor01, 0, false, false, true)
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter(getString(R.string.stContent81), R.color.white, R.dimen.st_text36)
    }

    override fun requestData() {
        super.requestData()
        inputBuffer = StringBuffer()
        // Starts from "0.00", the same string the buttons reject as an empty amount.
        tvMoney.setText("0.00")
        mMode?.getBank02Info()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Task 0 is the only id registered in initTaskId. The list cast is unchecked.
        if (taskId == 0){
            //获取银行卡列表
            mInfo = info as MutableList<Bank2Info>
            if(mInfo!!.isNotEmpty()){
                bankTv.text = mInfo!![0].bankName
                // Takes the last four characters, e.g. cardNo "6222001234" has lastIndex 9, so
                // substring(6, 10) gives "1234".
                tvBankAccount.text = " (尾号" + mInfo!![0].cardNo!!.substring(mInfo!![0].cardNo!!.lastIndex-3,mInfo!![0].cardNo!!.lastIndex+1) +")"
            }
        }
    }

    private fun initClick(){
        setOnJustClickListener(*arrayOf(st01,st02,st03,st04,st05,st06,st07,st08,st09,st00,stPoint,stDelete,click01,click02)){
            when (it) {
                st01 -> {
                    addNum("1")
                }
                st02 -> {
                    addNum("2")
                }
                st03 -> {
                    addNum("3")
                }
                st04 -> {
                    addNum("4")
                }
                st05 -> {
                    addNum("5")
                }
                st06 -> {
                    addNum("6")
                }
                st07 -> {
                    addNum("7")
                }
                st08 -> {
                    addNum("8")
                }
                st09 -> {
                    addNum("9")
                }
                st00 -> {
                    // The length limit is checked before the zero is appended. The cases below
                    // stop zeros from building up in front of or after the point.
                    if (limitNumberLength(inputBuffer!!.length)) return@setOnJustClickListener
                    inputBuffer?.append("0")
                    // "0.0" plus another zero is put back to "0.0" and the display is not redrawn.
                    if (inputBuffer?.toString() == "0.00") {
                        inputBuffer = StringBuffer()
                        inputBuffer?.append("0.0")
                        return@setOnJustClickListener
                    }
                    // Folds a second leading zero back to a single "0".
                    if (inputBuffer.toString() == "00") {
                        inputBuffer = StringBuffer()
                        inputBuffer?.append("0")
                        return@setOnJustClickListener
                    }
                    // A lone first zero is dropped, so the buffer goes back to empty and
                    // format("") clears the display.
                    if ("0" == inputBuffer.toString()) {
                        inputBuffer?.deleteCharAt(0)
                    }
                    tvMoney.setText(format(inputBuffer.toString()))
                }
                stPoint -> {
                    // A point is only accepted after at least one digit and only once, e.g. "12"
                    // becomes "12.", which shows as "12.00".
                    if (inputBuffer!!.isNotEmpty()) {
                        if (!inputBuffer?.toString()!!.contains(".")) {
                            inputBuffer?.append(".")
                            tvMoney.setText(format(inputBuffer?.toString()))
                        }
                    }
                }
                stDelete -> {
                    if(inputBuffer!!.length<1){
                        return@setOnJustClickListener
                    }
                    // A trailing point is removed together with the digit before it, e.g. "12."
                    // becomes "1" and "5." becomes empty.
                    if (inputBuffer?.get(inputBuffer!!.length - 1) == '.') {
                        inputBuffer?.deleteCharAt(inputBuffer!!.length - 1)
                        inputBuffer?.deleteCharAt(inputBuffer!!.length - 1)
                    } else {
                        inputBuffer?.deleteCharAt(inputBuffer!!.length - 1)
                    }
                    tvMoney.setText(format(inputBuffer?.toString()))
                }
                click01 ->{
                    // The amount is read from the formatted display, not the buffer, with the
                    // grouping commas removed, e.g. "1,234.50" becomes "1234.50".
                    val money = tvMoney.text.toString().replace(",","")
                    if(money.isEmpty()
                        || "0.00" == money){
                        stShowToast("金额不能为空")
                    }else{
                        // Whole amounts lose their cents, e.g. "1234.00" becomes "1234", while
                        // "1234.50" is left as it is.
                        params["money"] = money.replace(".00","")
                        params["type"] = 1
                        val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                        if (params.isNotEmpty()) {
                            val bundle = Bundle()
                            // Each entry is passed as a Serializable extra under its own key.
                            params.forEach { i ->
                                bundle.putSerializable(i.key, i.value)
                            }
                            startActivity(Intent(this@SwipeCardActivity, Swipe01Activity::class.java).putExtras(bundle),options)
                        } else {
                            startActivity(Intent(this@SwipeCardActivity, Swipe01Activity::class.java),options)
                        }
                    }
                }
                click02 ->{
                    val money = tvMoney.text.toString().replace(",","")
                    if(money.isEmpty()
                        || "0.00" == money){
                        stShowToast("金额不能为空")
                    }else{
                        params["money"] = money.replace(".00","")
                        // Same flow as click01 except that type is 4.
                        params["type"] = 4
                        val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                        if (params.isNotEmpty()) {
                            val bundle = Bundle()
                            params.forEach { i ->
                                bundle.putSerializable(i.key, i.value)
                            }
                            startActivity(Intent(this@SwipeCardActivity, Swipe01Activity::class.java).putExtras(bundle),options)
                        } else {
                            startActivity(Intent(this@SwipeCardActivity, Swipe01Activity::class.java),options)
                        }
                    }
                }
            }
        }
    }

    private fun addNum(num: String) {
        // The limit is checked before appending, so a digit is refused once the buffer is already
        // at the cap.
        if (limitNumberLength(inputBuffer!!.length)) return
        inputBuffer?.append(num)
        tvMoney.setText(format(inputBuffer.toString()))
    }

    // Up to 9 characters once a decimal point is present, otherwise 6
    private fun limitNumberLength(length: Int): Boolean {
        // The length passed is the length before appending, e.g. "12345" (5) still accepts a digit
        // but "123456" (6) does not. Once a point is typed, more than two decimals can be held,
        // e.g. "123.4567", but only two are shown.
        return if (String(inputBuffer!!).contains(".")) length >= 9
        else length >= 6
    }

    /**
     * Registers task 0 so that the bank list result reaches resultData.
     */
    override fun initTaskId(): IntArray = intArrayOf(0)

    /**
     * Returns "" for null or empty input. Otherwise it removes commas, parses the text as a
     * Double, and formats it with grouping and exactly two decimals. RoundingMode.DOWN truncates
     * rather than rounds, e.g. "1234.567" becomes "1,234.56". A trailing point parses too, so
     * "12." becomes "12.00".
     */
    fun format(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        var value = s
        if (value.contains(",")) {
            value = value.replace(",", "")
        }
        val d = value.toDouble()
        val formater: NumberFormat = DecimalFormat("#,##0.00")
        formater.roundingMode = RoundingMode.DOWN
        return formater.format(d)
    }

}
