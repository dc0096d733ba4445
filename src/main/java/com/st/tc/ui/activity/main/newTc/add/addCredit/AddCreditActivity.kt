/*
 * Collects a credit card's details from a form and, once every field and the billing month are
 * filled, hands them to the model's getBank01Info; otherwise it shows a toast. While the card
 * number is typed, a stripped length of 14 to 19 characters triggers findBank, which enqueues an
 * OkHttp GET carrying the stored token. get_key_string parses that reply off the main thread and
 * passes the bank name through mHandler, which writes it into etBankPlace on the main looper.
 * resultData reacts to task ids 0 and 1 from the model: 0 closes the screen and posts a refresh
 * event, and 1 fills the bank name.
 */
package com.st.tc.ui.activity.main.newTc.add.addCredit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.loper7.date_time_picker.StringUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.st.library.base.StConfig
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.BankNameInfo
import com.st.tc.databinding.ActivityAddCreditBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.util.ShareUtil
import com.st.tc.util.textWatcher.BillDayWatcher
import com.st.tc.view.card.ContentWithSpaceEditText
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class AddCreditActivity(override val mLayoutId: Int = R.layout.activity_add_credit) :
    FlyTitleBaseActivity<AddCreditModel, ActivityAddCreditBinding>() {
    /**
     * Holds the picked month and two-digit year joined together, for example "0725". It stays null
     * until the picker's choose action runs, and submission is refused while it is null.
     */
    private var selectTime: String? = null

    /**
     * This and the next two limits stay 0 in this class and are passed unchanged to the picker's
     * setDefaultTime, setMaxTime and setMinTime.
     */
    private var defaultDate: Long = 0

    private var maxDate: Long = 0

    private var minDate: Long = 0
    /**
     * Replaced by a new client, together with request, on every findBank call.
     */
    var okHttpClient: OkHttpClient? = null//OkhttpClient
    var request: Request? = null

    /**
     * Initialisation order: status bar and title first, then the click handlers, then the text
     * watchers.
     */
    override fun initData() {
        super.initData()
        initBg()
        initClick()
        initView()
    }

    /**
     * Task ids that resultData matches: 0 for the saved bill and 1 for bank info.
     */
    override fun initTaskId(): IntArray = intArrayOf(0, 1)

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        // 设置标题栏有关性质
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        // 设置标题居中
        setTitleCenter(
            getString(R.string.stContent52), R.color.mainColor,
            R.dimen.st_text36
        )
    }

    private fun initClick() {
        // One listener serves both views. Inside it, this is the clicked view, and it is compared
        // against fresh findViewById lookups to choose the branch.
        setOnClickListener(findViewById<TextView>(R.id.add), findViewById<TextView>(R.id.et03)) {
            // 隐藏键盘
            stKeyboard(false)
            // 加入账单
            when (this) {
                this@AddCreditActivity.findViewById<TextView>(R.id.add) -> {
                    val etName = this@AddCreditActivity.findViewById<EditText>(R.id.etName)
                    val etCard = this@AddCreditActivity.findViewById<ContentWithSpaceEditText>(R.id.etCard)
                    val etBankPlace = this@AddCreditActivity.findViewById<EditText>(R.id.etBankPlace)
                    val etBankNum = this@AddCreditActivity.findViewById<EditText>(R.id.etBankNum)
                    val et01 = this@AddCreditActivity.findViewById<EditText>(R.id.et01)
                    val et02 = this@AddCreditActivity.findViewById<EditText>(R.id.et02)
                    val et04 = this@AddCreditActivity.findViewById<EditText>(R.id.et04)
                    val et05 = this@AddCreditActivity.findViewById<EditText>(R.id.et05)
                    // Every text field must be non-empty and a month must be picked, or the
                    // request is not sent.
                    if (etName.text.toString().isNotEmpty() && etCard.text.toString().isNotEmpty() &&
                        etBankPlace.text.toString().isNotEmpty() && etBankNum.text.toString().isNotEmpty() &&
                        et01.text.toString().isNotEmpty() && et02.text.toString().isNotEmpty() && selectTime != null &&
                        et04.text.toString().isNotEmpty() && et05.text.toString().isNotEmpty()
                    ) {
                        // The card number is sent with its spaces removed, and the etBankNum text
                        // is parsed as an Int.
                        mMode?.getBank01Info(
                            etName.text.toString(),
                            etCard.text.toString().replace(" ", ""),
                            etBankNum.text.toString().toInt(),
                            et01.text.toString(),
                            et02.text.toString(),
                            selectTime!!,
                            et04.text.toString(),
                            et05.text.toString()
                        )
                    } else stShowToast(getString(R.string.stContent75))
                }
                this@AddCreditActivity.findViewById<TextView>(R.id.et03) -> {
                    showTimePickerDialog()
                }
            }
        }
    }

    private fun initView() {
        // onCheckCard runs on every change, so each keystroke that leaves a valid length sends
        // another lookup.
        findViewById<ContentWithSpaceEditText>(R.id.etCard).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                onCheckCard()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<EditText>(R.id.et01).addTextChangedListener(BillDayWatcher())
        findViewById<EditText>(R.id.et02).addTextChangedListener(BillDayWatcher())
    }

    private fun onCheckCard() {
        val etCard = findViewById<ContentWithSpaceEditText>(R.id.etCard)
        // Spaces are stripped before the length check, so "6222 0212 3456 7890" counts as 16
        // characters.
        val bankCard = etCard.text.toString().replace(" ", "")
        if (bankCard.isNotEmpty() && isCheckCard(bankCard)) {
            findBank(bankCard, this)
        } else {
            // An empty or out-of-range number clears any previously recognised bank and restores
            // the hint.
            val etBankPlace = findViewById<EditText>(R.id.etBankPlace)
            etBankPlace.setText("")
            etBankPlace.hint = "根据银行卡卡号自动识别"
        }
    }

    private fun isCheckCard(bankCard: String): Boolean {
        // The range is inclusive, so 13 characters fail and 19 pass. Only the length is checked,
        // not the characters themselves.
        return bankCard.length in 14..19
    }

    /* 底部弹出时间选择器 */
    private fun showTimePickerDialog() {
        val displayList = ArrayList<Int>()
            .apply {
                add(0)
                add(1)
                add(2)
                add(3)
                add(4)
                add(5)
            }
        // 传入 null，使用选择器的默认显示类型
        val displayType: MutableList<Int>? = null
        CardDatePickerDialog.builder(this)
            .setTitle("DATE&TIME PICKER")
            .setDisplayType(displayType)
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
            .setOnChoose("选择") {
                // The chosen time is formatted as "yyyy-MM", e.g. "2025-07", and split into
                // ["2025", "07"]. et03 then shows "07/25" and selectTime becomes "0725".
                val conversionTime: String = StringUtils.conversionTime(it, "yyyy-MM")
                val split: List<String> = conversionTime.split("-")
                val et03 = findViewById<TextView>(R.id.et03)
                et03.text = "${split[1]}/${split[0].substring(2, 4)}"
                selectTime = "${split[1]}${split[0].substring(2, 4)}"
            }
            .setOnCancel("关闭") {

            }.build().show()
    }


    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // 添加账单完成
            0 -> {
                // The screen is finished first, then StRefreshEventInfo is posted so subscribers
                // can reload.
                finish()
                EventBus.getDefault().post(
                    StRefreshEventInfo("AddCreditActivity")
                )
            }
            // 获取银行信息完成
            1 -> {
                // The cast assumes the model delivers a BankNameInfo for task 1.
                info as BankNameInfo
                findViewById<EditText>(R.id.etBankPlace).setText(info.bankName)
            }
        }

    }

    fun findBank(cardInt: String, content: Context) {
        // A missing token falls back to an empty Authorization header.
        val token: String = ShareUtil.getString("token", content) ?: ""
        // enqueue already runs the call on OkHttp's own threads, so this thread only builds and
        // enqueues the request. Both callbacks run off the main thread.
        Thread {
            try {
                okHttpClient = OkHttpClient()
                request = Request.Builder()
                    .url("${StConfig.instance.baseUrl}api/finance/app/card/credit/get/cardName?cardNo=$cardInt")
                    .addHeader("Authorization", token)
                    .addHeader("cardInt", cardInt)
                    .build()
                val call: Call = okHttpClient!!.newCall(request!!)
                call.enqueue(object : Callback {

                    override fun onResponse(call: Call, response: Response) {
                        // Unsuccessful responses and network failures are dropped silently, so
                        // etBankPlace keeps whatever it showed before.
                        if (response.isSuccessful) {
                            get_key_string(response.body!!.string())
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {

                    }
                })
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    var bankName = ""
    var cardName = ""
    /**
     * Expects an object with a "data" object holding "bankName" and "cardName". A missing key or
     * malformed text throws JSONException, which is printed, and nothing is shown. The return
     * value is always "".
     */
    fun get_key_string(jsonString: String): String {
        try {
            val jsonObject = JSONObject(jsonString)
            val data = jsonObject.getJSONObject("data")
            val bankName = data.getString("bankName")
            val cardName = data.getString("cardName")
            // 将接口获取到的数据信息传递到主线程中进行展示
            val message = Message.obtain()
            // 定义线程 msg 信息
            message.what = 1001
            val bundle = Bundle()
            bundle.putString("cardName", cardName)
            bundle.putString("bankName", bankName)
            message.data = bundle
            // Posting to mHandler moves the UI update to the main thread, because this runs on
            // OkHttp's callback thread.
            mHandler.sendMessage(message)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Bound to the main looper so that setText is safe to call. Only what == 1001, sent by
     * get_key_string, is handled; the cardName in the bundle is not read.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    val data = msg.data
                    // A missing key gives null, and toString() turns it into the text "null".
                    findViewById<EditText>(R.id.etBankPlace).setText(data?.getString("bankName").toString())
                }
            }
        }
    }
}
