/*
 * Drives a card cash-out screen for the card passed in as the "mInfo" extra: the user picks a
 * receiving city and a channel, enters an amount and confirms it with a pay password. requestData
 * loads the card header and asks the model for card info. Task 5 fills in the city and debit-card
 * text and then queries channels. Task 1 appends the channel records to dataList, which the
 * adapter shows. Channel taps call up01 or up02. Submit opens the password sheet, and onGetResult
 * sends taskCashOut. Results for tasks 2, 4 and 7 either open web or verify screens through the
 * shared params map or reload. Event-bus events update the city or refresh the channel list.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.NewTcMainAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.NewCardGInfo
import com.st.tc.bean.SxInfo
import com.st.tc.bean.aNew.GetPayChannelInfo
import com.st.tc.bean.aNew.GetPayChannelRecord
import com.st.tc.bean.aNew.GetPayFinalInfo
import com.st.tc.bean.aNew.StCardInfo
import com.st.tc.bean.aNew.UpFinalInfo
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.ActivityNewTc02Binding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.newTc.place.Place1Activity
import com.st.tc.ui.activity.main.newTc.verify.Verify1Activity
import com.st.tc.ui.activity.main.newTc.verify.VerifyActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.stDialog.StPlan1Dialog
import com.st.tc.view.card.CardNoUtil
import com.st.tc.view.password.PayPasswordView
import java.io.Serializable
import kotlin.math.roundToInt

class NewTc02Activity(
    override val mLayoutId: Int = R.layout.activity_new_tc_02
) : FlyTitleBaseActivity<NewTc02Model,ActivityNewTc02Binding>(), PayPasswordView.OnGetResultListener {
    override fun getSpringView(): SmartRefreshLayout {
        val smartRefreshLayout :  SmartRefreshLayout = findViewById(R.id.springView)
        return    smartRefreshLayout.init(this)
    }

    private  var bottomSheetDialog: BottomSheetDialog?=null//输入密码的dialog
    private  var  stPlanDialog: StPlan1Dialog?=null
    private lateinit var nNewCardGInfo : XykInfo//新卡
    private var mNewCardInfo: List<NewCardGInfo>? = null
    private lateinit var mInfo: GetPayChannelInfo//通道
    /**
     * Entries are only ever added or overwritten, never removed. A key set for one launch, such as
     * "type", still goes out with later launches.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()//跳转参数
    override fun initTaskId()= intArrayOf(1, 2, 3, 4, 5, 6, 7)//任务id
    private val dataList: MutableList<GetPayChannelRecord> = mutableListOf()
    private  var adapter: NewTcMainAdapter?=null
    /**
     * Index into dataList of the last tapped channel. It stays -1 until an item button is tapped.
     */
    private  var clickP=-1 //选择的哪个通道
    /**
     * Sent as the city argument of taskCashOut. It stays -1 unless task 5 returns a cityId or
     * Place1Activity posts a city.
     */
    private  var areaId=-1 //选择城市的id
    private  var isChooseArea=false //是否已经选择
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()
    }
    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)

        findViewById<TextView>(R.id.text03).text =getString(R.string.stContent48)
        setTitleCenter(getString(R.string.stContent104), R.color.mainColor, R.dimen.st_text36)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before the base refresh matters because task 1 appends with addAll. Without it,
        // reloaded records would sit after the stale ones.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }

    private fun initDataList() {
        // The adapter gets this same list instance, so later clear/addAll calls plus
        // notifyDataSetChanged are all that is needed to redraw it.
        adapter=NewTcMainAdapter(dataList as ArrayList<GetPayChannelRecord>,R.layout.item_tc_main_new)
        findViewById<RecyclerView>(R.id.recyclerView).init(adapter, dividerSize = stGetDimensValue(R.dimen.x20), itemClick = {
        })
        adapter?.stManyViewClick = { viewId, position ->
            when {
                viewId==R.id.newSt01||viewId==R.id.rooClick->{
                    clickP=position!!
                    //选择收款地区
                    if (findViewById<TextView>(R.id.placeStr).text.toString() == "") {
                        stShowToast("请选择收款城市")
                    } else {
                        // A record with signStatus 2 gets no call. Otherwise enterStatus picks the
                        // request: anything but 2 calls up01 with the host id and code, and 2
                        // calls up02 with the card id and the record id.
                        if (dataList[clickP].signStatus != 2){
                            if (dataList[clickP].enterStatus != 2) {
                                mMode?.up01(dataList[clickP].hostId,dataList[clickP].code)
                            } else {
                                mMode?.up02(nNewCardGInfo.id,dataList[clickP].id)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initClick() {
        //选择地址,提交
        arrayOf<View>(
            findViewById<LinearLayout>(R.id.selectPlace),
            findViewById<TextView>(R.id.submit)
        )
            .setOnClickListener {
                // Inside this listener the receiver is the clicked View. It is matched by identity
                // against the two views looked up again from the activity.
                when (this) {
                    this@NewTc02Activity.findViewById<LinearLayout>(R.id.selectPlace) -> {
                        startSlideActivity(Place1Activity::class.java)
                    }
                    this@NewTc02Activity.findViewById<TextView>(R.id.submit) -> {
                        submit()
                    }
                }
            }
    }

    //提交表单
    private fun submit() {
        // Only the exact strings "", "0", "0.0" and "0.00" count as no amount. Any other text goes
        // on to the channel check.
        if (findViewById<EditText>(R.id.text05).text.toString() == "" || findViewById<EditText>(
                R.id.text05
            ).text.toString() == "0" || findViewById<EditText>(R.id.text05).text.toString() == "0.0" || findViewById<EditText>(
                R.id.text05
            ).text.toString() == "0.00"
        ) {
            stShowToast("请输入金额")
        } else {
            // isFinishSelect on the adapter decides whether a channel is chosen. Only then is the
            // password sheet shown.
            if (adapter!!.isFinishSelect()){
                openPayPasswordDialog()
            }else{
                stShowToast("请选择通道")
            }
        }
    }


    /**
     * 转账密码输入弹窗
     */
    private fun openPayPasswordDialog() {
        val payPasswordView = PayPasswordView(this)
        payPasswordView.setListener(this)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(payPasswordView)
        // Because outside taps can't cancel the sheet, it closes only through onClickClose or
        // onGetResult. Both use the reference stored below.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        bottomSheetDialog = dialog
    }

    /**
     * 带滑动动画打开页面，params不为空时作为extras传递
     */
    private fun startSlideActivity(target: Class<out Activity>, params: Map<String, Serializable>? = null) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            StApplication.mApplicationContext,
            com.st.library.R.anim.slide_right_in,
            com.st.library.R.anim.slide_left_out
        ).toBundle()
        // When params is null or empty, the target starts with a bare intent. Otherwise every
        // entry is copied into the extras as a Serializable.
        if (params.isNullOrEmpty()) {
            startActivity(Intent(this, target), options)
        } else {
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putSerializable(key, value)
            }
            startActivity(Intent(this, target).putExtras(bundle), options)
        }
    }

    override fun requestData() {
        // This sets the lateinit card. getChannelInfo, up02 and onGetResult all read its id, so
        // they depend on requestData having run first.
        nNewCardGInfo=intent.extras?.get("mInfo") as XykInfo
        // Copies the card's cvv and expire into WebActivity's shared fields before any web screen
        // is opened from here.
        WebActivity.cvv = nNewCardGInfo.cvv
        WebActivity.expire = nNewCardGInfo.expire
        mBinding.url=nNewCardGInfo.bankIcon
        // Builds the header from the first character of userName, then "**", a tab-separated bar
        // and the text from CardNoUtil.getLastContent. For example, userName "Lee" gives
        // "L**\t|\t尾号" followed by that text.
        findViewById<TextView>(R.id.text01).text =
            StringBuilder().append(nNewCardGInfo.userName!!.substring(0,1)).append("**\t|\t尾号").append(
            CardNoUtil.getLastContent(nNewCardGInfo.cardNo)).toString()//名字
        dataList.clear()
        // The card-info result arrives as task 5, which in turn starts the channel query.
        mMode?.getCardInfoSt()
    }

    /**
     * 查询通道
     * */
    private fun getChannelInfo(){
        // creditId must be set on the model before newChannelList, which is issued right after it.
        mMode?.creditId=nNewCardGInfo.id.toString()
        mMode?.newChannelList()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Assigns the field. Task 5 below declares a local of the same name, which hides
                // this field inside that branch.
                mInfo = info as GetPayChannelInfo
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }

            4 -> {   //查询审核
                val mSxInfo = info as SxInfo
                when {
                    // Only status 0 looks at applyKind. Any other status just reloads the channel
                    // list.
                    mSxInfo.status == 0 -> {
                        when (mSxInfo.applyKind) {
                            3,4 -> {
                                // Kinds 3 and 4 open WebActivity only when context is a String.
                                // Kind 2 opens VerifyActivity whenever context is non-null. Other
                                // kinds reload the channels.
                                if (mSxInfo.context is String) {
                                    params["url"] = mSxInfo.context
                                    params["type"] = "NewTc02Activity"
                                    startSlideActivity(WebActivity::class.java, params)
                                }
                            }

                            2-> {
                                if (mSxInfo.context!=null){
                                    params["url"] = mSxInfo.context
                                    startSlideActivity(VerifyActivity::class.java, params)
                                }                            }

                            else -> {
                                dataList.clear()
                                getChannelInfo()
                            }
                        }
                    }
                    else -> {
                        dataList.clear()
                        getChannelInfo()
                    }
                }
            }

            5 -> {//请求城市和借记卡数
                val mInfo = info as StCardInfo
                if (mInfo.areaName != null) {
                    findViewById<TextView>(R.id.placeStr).text = mInfo.areaName
                }
                if (mInfo.cardDebitInfo != null) {
                    findViewById<TextView>(R.id.getMCard).text = mInfo.cardDebitInfo
                }
                if (mInfo.cityId != null) {
                    // Without a cityId, areaId keeps its earlier value, which is -1 if no city was
                    // ever chosen.
                    areaId = mInfo.cityId!!
                }
                dataList.clear()
                getChannelInfo()
            }

            6 -> {
                // Task 6 reloads the whole screen: card header, card info and, through task 5, the
                // channels.
                requestData()
            }

            //请求提现
            2->{
                // The amount field is reset for every status, before the status is examined.
                findViewById<EditText>(R.id.text05).setText("")
                findViewById<EditText>(R.id.text05).hint= "0.00"
                val mGetPayFinalInfo=info as GetPayFinalInfo
                // Statuses -1 and 2 show the message and reload. Status 4 opens VerifyActivity
                // even without a bindCardUrl, carrying whatever params already hold. Status 1
                // opens WebActivity only for a non-empty URL. Any other status only clears the
                // amount.
                when (mGetPayFinalInfo.status){
                    -1-> {
                        stShowToast(mGetPayFinalInfo.msg)
                        requestData()
                    }

                    4->{
                        if (mGetPayFinalInfo.bindCardUrl!=null){
                            params["url"] = mGetPayFinalInfo.bindCardUrl
                        }
                        startSlideActivity(VerifyActivity::class.java, params)
                    }

                    1->{
                        if(mGetPayFinalInfo.bindCardUrl.isNotEmpty()) {
                            params["url"] = mGetPayFinalInfo.bindCardUrl
                            params["type"] = "NewTc02Activity"
                            startSlideActivity(WebActivity::class.java, params)
                        }
                    }
                    2->{
                        stShowToast(mGetPayFinalInfo.msg)
                        requestData()
                    }

                }
            }
            //新卡认证
            7->{
                val mGetUpFinalInfo=info as UpFinalInfo
                // Statuses -1 and 1 reload, and 4 opens Verify1Activity with callbackUrl.
                when (mGetUpFinalInfo.status){
                    -1-> {
                        stShowToast(mGetUpFinalInfo.msg)
                        requestData()
                    }

                    4->{
                        params["url"] = mGetUpFinalInfo.callbackUrl
                        startSlideActivity(Verify1Activity::class.java, params)
                    }

                    1->{//刷新
                        requestData()
                    }

                    0->{
                        // Exactly one of bindCardUrl and callbackUrl must be non-empty to pick a
                        // screen. If both are empty or both are filled, nothing happens.
                        if(mGetUpFinalInfo.bindCardUrl.isNotEmpty() && mGetUpFinalInfo.callbackUrl.isEmpty()) {
                            params["url"] = mGetUpFinalInfo.bindCardUrl
                            params["type"] = "Pay02Activity"
                            startSlideActivity(WebActivity::class.java, params)
                        }else if (mGetUpFinalInfo.bindCardUrl.isEmpty() && mGetUpFinalInfo.callbackUrl.isNotEmpty()){
                            params["url"] = mGetUpFinalInfo.callbackUrl
                            startSlideActivity(VerifyActivity::class.java, params)
                        }
                    }
                }


            }

        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StEventInfo -> {
                //当前选中城市
                when {
                    // On a nullable String, equals returns false for null, so events without a
                    // "flag" match no branch.
                    event.bundle.getString("flag").equals("Place1Activity") -> {
                        findViewById<TextView>(R.id.placeStr).text = event.bundle.getString("place")
                        // The city picked in Place1Activity replaces both the shown text and
                        // areaId. The next cash-out uses it.
                        areaId = event.bundle.getInt("id")
                        isChooseArea = true
                    }

                    event.bundle.getString("flag").equals("commitCardNotify") -> {
                        //刷新通道列表
                        dataList.clear()
                        getChannelInfo()
                    }
                    event.bundle.getString("flag").equals("VerifyActivity") -> {
                        // The cast requires the VerifyActivity event to carry a "msg" string.
                        val msg = event.bundle.getString("msg") as String
                        stShowToast(msg)
                        dataList.clear()
                        getChannelInfo()
                    }
                }

            }
        }
    }
    override fun onClickClose() {
        // Called by PayPasswordView's close action on the sheet stored by openPayPasswordDialog.
        bottomSheetDialog!!.dismiss()
    }

    override fun onGetResult(password: String?) {
        bottomSheetDialog!!.dismiss()
        // The amount text is turned into whole cents with roundToInt. For example, "12.5" becomes
        // 1250. The channel id comes from the adapter's getPassInfo, and the card id from the card
        // loaded in requestData.
        mMode?.taskCashOut(areaId,
            adapter?.getPassInfo()!!.id,
            nNewCardGInfo.id,
            (findViewById<EditText>(R.id.text05).text.toString().toDouble() * 100).roundToInt(),
            password!!
        )
    }

}
