/*
 * Collects bank card details in a form, identifies the issuing bank while the card number is
 * typed, and submits the form through the model. Each edit to the card field may call
 * mMode.findBank, and the answer comes back in resultData under task id 1, which fills the bank
 * field. The expiry field opens a month picker whose choice is kept in selectTime, which the
 * submit handler reads. A result under task id 0 closes the screen and posts a refresh event.
 */
package com.st.tc.ui.activity.main.main04.tcLife.addBank

import android.text.Editable
import android.text.TextWatcher

import com.loper7.date_time_picker.StringUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.BankPlaceInfo
import com.st.tc.databinding.ActivityAddBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.util.textWatcher.BillDayWatcher
import kotlinx.android.synthetic.main.activity_add.*

import org.greenrobot.eventbus.EventBus

class AddActivity(override val mLayoutId: Int = R.layout.activity_add) :
    FlyTitleBaseActivity<AddModel, ActivityAddBinding>() {

    //弹出框确认了的时间
    private var selectTime : String ? =null
    private var maxDate: Long = 0 // dateTimePicker最大设置时间
    private var minDate: Long = 0 // dateTimePicker最小设置时间
    private var defaultDate: Long = 0 // dateTimePicker默认设置时间




    /**
     * resultData dispatches on these two ids: 0 for the submit result and 1 for the bank lookup.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    override fun initData() {
        super.initData()
        initBg()
        initClick()
        initView()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        // Both "1" and "2" set the same title, and any other value leaves the title unset.
        val type = intent.extras?.get("type") as String
        when (type) {
            "1" -> {
                setTitleCenter(getString(R.string.stContent52), R.color.mainColor, R.dimen.st_text36)
            }
            "2" -> {
                setTitleCenter(getString(R.string.stContent52), R.color.mainColor, R.dimen.st_text36)
            }
        }
    }

    private fun initClick() {
        // One listener serves both the submit button and the expiry field, and hides the keyboard
        // before either action.
        setOnClickListener(add,et03) {
            stKeyboard(false)
            when (it) {
                add -> {
                    // All nine fields must be non-empty. Otherwise the same toast as for an
                    // unparsable bank number is shown.
                    if (etName.text.toString().isNotEmpty() && etCard.text.toString().isNotEmpty() && etBankPlace.text.toString().isNotEmpty() &&
                        etBankNum.text.toString().isNotEmpty() && et01.text.toString().isNotEmpty() && et02.text.toString().isNotEmpty() &&
                        et03.text.toString().isNotEmpty() && et04.text.toString().isNotEmpty() && et05.text.toString().isNotEmpty())
                    {
                        // A bank number that holds non-digits or exceeds the Int range shows the
                        // form toast instead of submitting.
                        mMode?.getBank01Info(
                            etName.text.toString(),
                            etCard.text.toString().replace(" ",""),
                            etBankNum.text.toString().toIntOrNull() ?: run {
                                it.stShowToast(getString(R.string.stContent75))
                                return@setOnClickListener
                            },
                                et01.text.toString(),
                                et02.text.toString(),
                            selectTime!!,
                            et04.text.toString(),
                            et05.text.toString(),
                        )
                    } else {
                        it.stShowToast(getString(R.string.stContent75))
                    }
                }
                et03 -> {
                    showTimePickerDialog()
                }
            }
        }
    }


    private fun initView() {
        // The lookup runs on every keystroke, so once the length is valid each further edit can
        // send another findBank request.
        etCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onCheckCard()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each field gets its own BillDayWatcher instance rather than sharing one.
        val cvnWatcher = BillDayWatcher()
        et01.addTextChangedListener(cvnWatcher)
        val cvnWatcher02 = BillDayWatcher()
        et02.addTextChangedListener(cvnWatcher02)
    }

    private fun onCheckCard() {
        // Spaces are removed before the checks. For example, "6222 0200 1234 5678" becomes a
        // 16-digit string that passes the 14..19 length test and parses as a Long, so findBank is
        // called.
        val result = etCard.text.toString().replace(" ", "")
        if (result.isNotEmpty() && isCheckCard(result) && result.toLongOrNull() != null) {
            mMode?.findBank(result.toLong())
        } else {
            // Clearing the bank field whenever the number becomes invalid keeps an earlier card's
            // bank name from staying on screen.
            etBankPlace.setText("")
            etBankPlace.hint = "根据银行卡卡号自动识别"
        }
    }

    private fun isCheckCard(bankCard: String): Boolean {
        val bankCardLength = bankCard.length
        // Only length is checked; a 19-digit number may exceed the Long maximum, so the caller
        // also checks that it parses.
        return bankCardLength in 14..19
    }

    private fun showTimePickerDialog() {
        val dates = mutableListOf<Int>()
        dates.add(0)
        dates.add(1)
        dates.add(2)
        dates.add(3)
        dates.add(4)
        dates.add(5)

        // The picker's range and starting value come from minDate, maxDate and defaultDate.
        val xDialog = CardDatePickerDialog.builder(this)
            .setTitle("DATE&TIME PICKER")
            .setDisplayType(null)
            .setBackGroundModel(0)
            .showBackNow(false)
            .setMaxTime(maxDate)
            .setPickerLayout(R.layout.layout_date_picker_segmentation)
            .setMinTime(minDate)
            .setDefaultTime(defaultDate)
            .setWrapSelectorWheel(false)
            .setThemeColor(0)
            .showDateLabel(true)
            .showFocusDateInfo(true)
            .setOnChoose("选择") { millseconds ->
                val time = StringUtils.conversionTime(millseconds, "yyyy-MM")
                // The chosen time is formatted as "yyyy-MM" and split. For example, "2027-08"
                // shows as "08/27" in the field and stores "0827" in selectTime, which is the
                // value sent on submit.
                val str = time.split("-")
                et03.setText("${str[1]}/${str[0].substring(2,4)}")
                selectTime = "${str[1]}${str[0].substring(2,4)}"
            }
            .setOnCancel("关闭") {
            }
            .build()

        xDialog.show()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // The screen closes and a refresh event tagged "AddActivity" is posted so
                // subscribers can reload.
                finish()
                EventBus.getDefault().post(StRefreshEventInfo("AddActivity"))
            }
            1 -> {
                // The lookup result is a BankPlaceInfo, and its bankName fills the bank field.
                val bankInfo = info as BankPlaceInfo
                etBankPlace.setText(bankInfo.bankName)
            }
        }
    }
}
