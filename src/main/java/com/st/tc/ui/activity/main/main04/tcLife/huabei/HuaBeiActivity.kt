/*
 * Runs a screen where the user picks a payout city and a channel, enters an amount and confirms
 * with a pay password to start a cash-out through the model. Data arrives through resultData by
 * task id. Task 5 (card info) fills in the city, card text and areaId and then asks for the
 * channel list. Task 1 fills the shared dataList that the adapter draws. Task 2 is the cash-out
 * reply, which can open a web page, a verify screen or an Alipay authorization. After
 * authorization, mHandler sends the cash-out again with device and auth data, reusing the amount
 * and password kept from the first attempt.
 */
package com.st.tc.ui.activity.main.main04.tcLife.huabei

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.AuthTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.HbAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.GetPayChannelInfo
import com.st.tc.bean.aNew.GetPayChannelRecord
import com.st.tc.bean.aNew.GetPayFinalInfo
import com.st.tc.bean.aNew.StCardInfo
import com.st.tc.databinding.ActivityHuabeiBinding
import com.st.tc.databinding.ItemHbBinding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMenu.TaskMenuActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.newTc.place.Place1Activity
import com.st.tc.ui.activity.main.newTc.verify.Verify1Activity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.view.password.PayPasswordView

import java.io.Serializable

//花呗主界面

class HuaBeiActivity @JvmOverloads constructor(override val mLayoutId:Int = R.layout.activity_huabei): FlyTitleBaseActivity<HuaBeiModel, ActivityHuabeiBinding>(),
    PayPasswordView.OnGetResultListener {

    /**
     * Gives the base class the pull-to-refresh layout, set up against this activity.
     */
    override fun getSpringView(): SmartRefreshLayout? =
        findViewById<SmartRefreshLayout>(R.id.springView).init(this@HuaBeiActivity)

    /**
     * A new dialog is made on each password prompt; onClickClose and onGetResult dismiss whichever
     * one is current.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Extras for the screens opened from a task 2 reply. It is a field and is never cleared, so a
     * "type" entry put there by an earlier status 1 reply is still sent with a later status 4
     * launch.
     */
    private var params: MutableMap<String, Serializable?> = mutableMapOf()

    /**
     * The adapter holds this same list instance, so clearing or adding here and then notifying the
     * adapter is what changes the rows.
     */
    private var dataList: ArrayList<GetPayChannelRecord> = ArrayList()

    /**
     * Index of the last tapped row, used to read that row's sign and entry status.
     */
    private var clickP = -1

    private var adapter: HbAdapter? = null

    /**
     * authV2 is called on a new thread because it waits for the authorization to finish. Its
     * result map goes back through mHandler, tagged with SDK_AUTH_FLAG.
     */
    fun auth(url:String) {
        val authRunnable = Runnable {
            val authTask = AuthTask(this@HuaBeiActivity)
            // 调用授权接口，获取授权结果
            val result = authTask.authV2(url, true)
            val msg = Message()
            msg.what = SDK_AUTH_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        Thread(authRunnable).start()
    }

    companion object {
        private const val SDK_AUTH_FLAG = 1000
    }

    // 获取IMEI
    private fun getIMEI(context: Context): String? {
        // Stays null on Q and later, and also when the telephony call throws, because the
        // exception is swallowed.
        var imei: String? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                imei = tm.deviceId
            } catch (ignored: Exception) {
            }
        }
        return imei
    }

    private fun getDeviceUUID(): String {
        // Any exception, for example from reading the device id or SIM serial, makes this return
        // an empty string.
        try {
            val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val androidId = Settings.Secure.getString(
                contentResolver, Settings.Secure.ANDROID_ID
            )
            // The Android id is replaced with an empty string when it equals the literal shown.
            // Each null part also becomes empty before the three parts are joined.
            val sourceId = ((if ("9774d56d682e549c" != androidId) androidId else "")
                ?: "") + (tm.deviceId ?: "") + (tm.simSerialNumber ?: "")

            //使用拼装的字符串生产realUUID
            val uuid = String.format("%32s", sourceId).replace(' ', '0').substring(0, 32)
            // The string is padded on the left with '0' up to 32 characters, or cut to its first
            // 32. For example, "abc" becomes 29 zeros followed by "abc", which is then grouped
            // 8-4-4-4-12 with dashes. If any of the 32 characters is not a word character, the
            // regex does not match and the string is returned without dashes.
            val regex =
                Regex("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})")
            return regex.replace(uuid, "$1-$2-$3-$4-$5")
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The handler is built with no looper argument, so it is bound to the thread that creates the
     * activity. handleMessage, and the model call inside it, run there rather than on the auth
     * thread.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_AUTH_FLAG) {
                val result = msg.obj as Map<String, String>
                StLogUtils.log("ffc-->${GsonUtil.getInstance().mGson.toJson(result)}")
                val resultStatus = result["resultStatus"]
                // The code goes on only when resultStatus is exactly "9000". Any other status is
                // ignored without a message.
                if (resultStatus == "9000") {
                    var authCode = ""
                    var userId = ""
                    val realUUID: String
                    val device: String
                    val imei: String?
                    val stringArray=result["result"]!!.split("&")
                    for(i in stringArray.indices){
                        if(stringArray[i].indexOf("user_id")!=-1){
                            userId=stringArray[i].split("=")[1]
                        }
                        if(stringArray[i].indexOf("auth_code")!=-1){
                            authCode=stringArray[i].split("=")[1]
                        }
                    }
                        // Stored latitude and longitude joined by a slash, e.g. "30.5/104.0".
                        device = "${stMMKV_C
                            .getString("latitude", "")!!}/${
                            stMMKV_C.getString("longitude", "")!!
                        }"
                        realUUID = getDeviceUUID()
                    imei = getIMEI(this@HuaBeiActivity)
                    StLogUtils.log("ffc-->imei${GsonUtil.getInstance().mGson.toJson(imei)}")
                    StLogUtils.log("ffc-->uuId${GsonUtil.getInstance().mGson.toJson(realUUID)}")

                    // This resends the cash-out with the same area, selected channel, amount and
                    // password as in onGetResult, plus device, auth and UUID data. It depends on
                    // inputStr and stPw having been set by an earlier onGetResult.
                    getMMode()?.taskCashOut(areaId,adapter!!.getPassInfo()!!.id,null,inputStr,stPw,
                        device,authCode,userId,realUUID)
                }
            }
        }
    }

    override fun initTaskId(): IntArray? {
        // The task ids handled in resultData: 1 channel list, 2 cash-out reply, 5 card info, 6
        // reload.
        return intArrayOf(1, 2, 5, 6)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()

    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("花呗", R.color.mainColor, R.dimen.st_text36)
        // The single menu entry opens TaskMenuActivity with the slide animation.
        initMenu(arrayListOf("交易明细"), { _, _ ->
            val options =
                ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out)
            val bundle = options.toBundle()
            val intent = Intent(this, TaskMenuActivity::class.java)
            startActivity(intent, bundle)
        })
    }

    private fun initDataList() {
        adapter = HbAdapter(dataList, R.layout.item_hb)
        val stGetDimensValue = this@HuaBeiActivity.stGetDimensValue(R.dimen.x20)
        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter as StRecyclerAdapter<GetPayChannelRecord, ItemHbBinding>,
            dividerSize = stGetDimensValue,
            itemClick =  { position ->

            }
        )
        // Row taps are handled in this order: a city must be shown in placeStr first, rows with
        // signStatus 2 do nothing, and up01 is called only when enterStatus is not 2.
        adapter?.stManyViewClick = setStManyViewClick@{ viewId, posIn ->
            when (viewId) {
                R.id.rooClick -> {
                    clickP = posIn!!
                    if (findViewById<TextView>(R.id.placeStr).text.toString() == "") {
                        this.stShowToast("请选择收款城市")
                        return@setStManyViewClick
                    }else{
                        if(dataList[clickP].signStatus==2){
                            return@setStManyViewClick
                        }
                        Log.e("LZ>>>>>>","进件点击")
                        if(dataList[clickP].enterStatus!=2){
                            getMMode()?.up01(dataList[clickP].hostId,dataList[clickP].code)
                        }
                    }

                }
            }
        }
    }

    override fun requestData() {
        // Loading starts with card info (task 5). Its handler then clears the list again and asks
        // for the channel list (task 1).
        dataList.clear()
        getMMode()?.getCardInfoSt()
    }

    private fun initClick() {
        // The extension runs the block with the clicked view as receiver, so `when (this)`
        // compares that view against each looked-up view.
        setOnClickListener(findViewById<LinearLayout>(R.id.selectPlace), findViewById<TextView>(R.id.submit)) {
            when (this) {
                this@HuaBeiActivity.findViewById<LinearLayout>(R.id.selectPlace) -> {
                    val options =
                        ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out)
                    val bundle = options.toBundle()
                    val intent = Intent(this@HuaBeiActivity, Place1Activity::class.java)
                    startActivity(intent, bundle)
                }
                this@HuaBeiActivity.findViewById<TextView>(R.id.submit) -> {
                    submit()
                }
            }
        }

    }

    /**
     * Stays -1 until a task 5 reply with a cityId or a Place1Activity event supplies a city id. It
     * is the first argument of taskCashOut.
     */
    private var areaId=-1

    private fun submit() {
        val num0 = findViewById<EditText>(R.id.text05).text.toString()
        // Only these four exact strings are rejected. Other zero forms such as "00" pass on to the
        // channel check.
        if (num0 == "" || num0=="0" || num0=="0.0" || num0=="0.00") {
            this.stShowToast("请输入金额")
            return
        }
        // The password dialog opens only after both the amount and channel checks pass.
        if(!adapter!!.isFinishSelect()){
            this.stShowToast("请选择通道")
            return
        }
        openPayPasswordDialog()
    }

    private fun openPayPasswordDialog() {
        val payPasswordView = PayPasswordView(this)
        payPasswordView.setListener(this)
        // Outside taps do not close the dialog, so it ends only through onClickClose or
        // onGetResult.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog!!.setContentView(payPasswordView)
        bottomSheetDialog!!.setCanceledOnTouchOutside(false)
        bottomSheetDialog!!.show()
    }

    private fun getChannelInfo() {
        // The credit id is set to null before the channel list is requested.
        getMMode()?.setCreditId(null)
        getMMode()?.newChannelList()
    }

    private var mInfo:GetPayChannelInfo?=null

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Rows are cleared and the view is updated before the base refresh starts the reload.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo=info as GetPayChannelInfo
                // Records are appended, so every caller clears dataList before the request.
                dataList.addAll((info as GetPayChannelInfo).records)
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                // The amount field is reset on every cash-out reply, whatever the status.
                findViewById<EditText>(R.id.text05).setText("")
                findViewById<EditText>(R.id.text05).hint = "0.00"
                // Statuses 1, 3 and 4 each open a follow-up step and return. Statuses -1 and 2
                // fall through to show the server message and reload. Any other status returns
                // with no feedback.
                when ((info as GetPayFinalInfo).status) {
                    1 -> {
                        // With status 1, WebActivity opens only when bindCardUrl is not empty.
                        // Either way, the method returns with no toast.
                        if (info.bindCardUrl.isNotEmpty()) {
                            params["url"] = info.bindCardUrl
                            params["type"] = "hb"
                            val options =
                                ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out)
                            val bundle = options.toBundle()
                            if (!params.isNullOrEmpty()) {
                                val bundles = Bundle()
                                for ((key, value) in params) {
                                    bundles.putSerializable(key, value)
                                }
                                val intent = Intent(this, WebActivity::class.java).putExtras(bundles)
                                startActivity(intent, bundle)
                            } else {
                                val intent = Intent(this, WebActivity::class.java)
                                startActivity(intent, bundle)
                            }
                        }
                        return
                    }
                    3 -> {
                        // bindCardUrl is used as the Alipay auth string. The rest of the cash-out
                        // continues in mHandler.
                        auth(info.bindCardUrl)
                        return
                    }
                    4 -> {
                        // Status 4 opens Verify1Activity with the URL. A later "VerifyActivity"
                        // event shows its message and reloads the channels.
                        params["url"] = info.bindCardUrl
                        val options =
                            ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out)
                        val bundle = options.toBundle()
                        if (!params.isNullOrEmpty()) {
                            val bundles = Bundle()
                            for ((key, value) in params) {
                                bundles.putSerializable(key, value)
                            }
                            val intent = Intent(this, Verify1Activity::class.java).putExtras(bundles)
                            startActivity(intent, bundle)
                        } else {
                            val intent = Intent(this, Verify1Activity::class.java)
                            startActivity(intent, bundle)
                        }
                        return
                    }
                    -1,2 -> {

                    }
                    else -> {
                        return
                    }
                }
                this.stShowToast((info as GetPayFinalInfo).msg)
                requestData()
            }
            5 -> {
                // The city name, card text and city id each update only when present. Otherwise
                // the previous value is kept, including areaId at -1.
                if((info as StCardInfo).areaName!=null){
                    findViewById<TextView>(R.id.placeStr).text = info.areaName
                }
                if(info.cardDebitInfo!=null){
                    findViewById<TextView>(R.id.getMCard).text = info.cardDebitInfo
                }
                if(info.cityId!=null){
                    areaId=info.cityId
                }
                dataList.clear()
                getChannelInfo()
            }
            6 -> {
                // Task 6 reloads the whole screen starting from card info.
                requestData()
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StEventInfo) {
            // The "Place1Activity" event brings back the chosen city's name and id. The two other
            // flags reload only the channel list, and "VerifyActivity" also shows its message.
            if (event.bundle.getString("flag") == "Place1Activity") {
                findViewById<TextView>(R.id.placeStr).text = event.bundle.getString("place")
                areaId = event.bundle.getInt("id")
                isChooseArea=true
            } else if (event.bundle.getString("flag") == "commitCardNotify") {
                dataList.clear()
                getChannelInfo()
            }else if(event.bundle.getString("flag") == "VerifyActivity"){
                this.stShowToast(event.bundle.getString("msg")!!)
                dataList.clear()
                getChannelInfo()
            }
        }
    }

    override fun onClickClose() {
        // Closes the current password sheet without starting a cash-out.
        bottomSheetDialog!!.dismiss()
    }

    private var isChooseArea=false
    /**
     * stPw and inputStr keep the last attempt's password and amount so that mHandler can resend
     * the cash-out after authorization.
     */
    private var stPw=""
    private var inputStr=-1

    override fun onGetResult(password: String?) {
        bottomSheetDialog!!.dismiss()
        stPw=password!!
        // amount in cents, rounded to avoid floating point truncation
        inputStr=Math.round(findViewById<EditText>(R.id.text05).text.toString().toDouble()*100).toInt()
        // Sends the cash-out without device or auth data. For example, "0.1" is sent as 10, the
        // same value just stored in inputStr.
        getMMode()?.taskCashOut(areaId,adapter!!.getPassInfo()!!.id,null,Math.round(findViewById<EditText>(R.id.text05).text.toString().toDouble()*100).toInt(),stPw)
    }
}
