/*
 * Shows the list of channels for one card, which arrives in the "mInfo" extra, and sends each
 * server reply on to the next screen. requestData asks mMode for the channels, and resultData
 * handles the replies by task id: 1 fills dataList, 2 reloads, and 3 and 4 read a status to open
 * VerifyActivity or WebActivity, or to reload. A tapped row index goes into clickP, and doIt then
 * either shows a plan dialog that leads to PbActivity or calls up01 or up02. Each launch copies
 * the shared params map into a Bundle of Serializable extras and starts the screen with a slide
 * animation; event-bus flags also trigger a reload.
 */
package com.st.tc.ui.activity.main.newTc.payMain

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.NewPay02Adapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.SxInfo
import com.st.tc.bean.aNew.NewChannelStInfo
import com.st.tc.bean.aNew.NewChannelStRecord
import com.st.tc.bean.aNew.UpFinalInfo
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.ActivityPay02Binding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.newTc.pb.PbActivity
import com.st.tc.ui.activity.main.newTc.plan.NewPlanActivity
import com.st.tc.ui.activity.main.newTc.verify.VerifyActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.stDialog.StChannelDialog
import java.io.Serializable

/**
 * 功能    : 通道
 */
class Pay02Activity(override val mLayoutId: Int= R.layout.activity_pay_02) :
    FlyTitleBaseActivity<Pay02Model, ActivityPay02Binding>() {

    /**
     * This is the card picked on the previous screen. requestData assigns it from the "mInfo"
     * extra, so the menu action, doIt and its dialog all depend on requestData having run first.
     */
    private lateinit var nNewCardGInfo: XykInfo
    /**
     * This holds the latest channel reply from task 1, and later replies overwrite it. Rows are
     * added only in task 1, so any tap that reaches doIt finds this already assigned when doIt
     * reads total and countId.
     */
    private lateinit var mInfo: NewChannelStInfo

    override fun getSpringView(): SmartRefreshLayout {
        val view=findViewById<SmartRefreshLayout>(R.id.springView)
        return view.init(this)
    }

    /**
     * These are the task ids 1 to 4 that resultData switches on.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1,2,3,4)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        stStatusBarInit(R.color.black, 0, false, false, false)
        initToolBar(null, R.drawable.st_back_white, R.color.black, -1)
        setTitleCenter("智能任务", R.color.st_white, R.dimen.st_text36)
        val titles = arrayListOf("查看计划")
        val moreWidth = stGetDimensValue(R.dimen.x28)
        // There is only one menu entry, so position and name are ignored. It puts the current card
        // under "mInfo". params is never cleared, so any url, type, channelId or creditId left
        // from earlier launches goes to NewPlanActivity too.
        initMenu(titles, { position, name ->
            params["mInfo"] =nNewCardGInfo
            val StartActivityOption = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out
            )
            val bundle = StartActivityOption.toBundle()
            if (params.isNotEmpty()) {
                val b = Bundle()
                for ((key,value) in params) {
                    b.putSerializable(key, value)
                }
                this.startActivity(
                    Intent(this, NewPlanActivity::class.java).putExtras(b),
                    bundle
                )
            } else {
                this.startActivity(
                    Intent(this, NewPlanActivity::class.java),
                    bundle
                )
            }
           //跳页
        })
    }


    private var adapter: NewPay02Adapter? =
        null
    private val dataList = ArrayList<NewChannelStRecord>()
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    private fun initDataList() {
        // The adapter is built over dataList, and the rows it shows come only from task-1 replies.
        adapter = NewPay02Adapter(dataList, R.layout.item_pay_02)
        //设置布局管理器、分割线和adapter
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
        // Tapping the row root or its newSt01 view starts the same action. The second argument is
        // used as the row index, and !! throws if it is null.
        adapter?.stManyViewClick = { mId, stItem ->
            if (mId == R.id.newSt01||mId == R.id.rooClick) {
                clickP=stItem!!
                doIt()
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // The list is cleared before the fetch so that the task-1 reply replaces the rows instead
        // of adding to them.
        dataList.clear()
        val bundle = this.intent.extras
        // The extra may be null, and casting it to the non-null XykInfo throws. The Intent that
        // starts this screen must therefore always carry "mInfo".
        nNewCardGInfo = bundle?.get("mInfo") as XykInfo
        // The card's cvv and expiry are copied into WebActivity's shared fields on every load, not
        // passed as extras.
        WebActivity.cvv = nNewCardGInfo.cvv
        WebActivity.expire = nNewCardGInfo.expire
        // Channels are requested with the card id converted to a string.
        mMode?.newChannelList(nNewCardGInfo.id.toString())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The rows are emptied and the adapter told before the base refresh runs, so old rows
        // disappear while the reload is in progress.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Records are appended, relying on requestData to have cleared the list. For
                // example, two replies with no clear in between would double the rows.
                mInfo = info as NewChannelStInfo
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                requestData()
            }
            3 -> {
                val mInfo = info as SxInfo
                // Any status other than 0 just reloads. Only status 0 looks at applyKind. Kind 2
                // opens VerifyActivity if context is non-null, kinds 3 and 4 open WebActivity if
                // context is a String, and any other kind reloads. When the context check fails,
                // nothing happens.
                if (mInfo.status != 0) {
                    requestData()
                } else {
                    when (mInfo.applyKind) {
                        2 -> {
                            if (mInfo.context != null) {
                                params["url"] = mInfo.context
                                val StartActivityOption =
                                    ActivityOptionsCompat.makeCustomAnimation(
                                        StApplication.mApplicationContext,
                                        com.st.library.R.anim.slide_right_in,
                                        com.st.library.R.anim.slide_left_out
                                    )
                                val bundle = StartActivityOption.toBundle()
                                if (params.isNotEmpty()) {
                                    val b = Bundle()
                                    for ((key,value) in params) {
                                        b.putSerializable(key, value)
                                    }
                                    this.startActivity(Intent(this, VerifyActivity::class.java).putExtras(b), bundle)
                                } else {
                                    this.startActivity(
                                        Intent(this, VerifyActivity::class.java),
                                        bundle
                                    )
                                }
                            }
                        }
                        3, 4 -> {
                            // The type is set to "NewTc02Activity" here and to "Pay02Activity" in
                            // task 4, so WebActivity gets a different tag from each of these two
                            // paths.
                            if (mInfo.context is String ) {
                                params["url"] = mInfo.context
                                params["type"] = "NewTc02Activity"
                                val StartActivityOption =
                                    ActivityOptionsCompat.makeCustomAnimation(
                                        StApplication.mApplicationContext,
                                        com.st.library.R.anim.slide_right_in,
                                        com.st.library.R.anim.slide_left_out
                                    )
                                val bundle = StartActivityOption.toBundle()
                                if (params.isNotEmpty()) {
                                    val b = Bundle()
                                    for ((key,value) in params) {
                                        b.putSerializable(key, value)
                                    }
                                    this.startActivity(Intent(this, WebActivity::class.java).putExtras(b), bundle)
                                } else {
                                    this.startActivity(
                                        Intent(this, WebActivity::class.java),
                                        bundle
                                    )
                                }
                            }

                        }
                        else -> {
                            requestData()
                        }
                    }
                }
            }
            4-> {
                val mInfo = info as UpFinalInfo
                // Status 0 opens a page only when exactly one URL is set: bindCardUrl alone goes
                // to WebActivity and callbackUrl alone goes to VerifyActivity. If both are set or
                // both are empty, nothing happens. Status 1 reloads, -1 shows msg and then
                // reloads, and any other status is ignored.
                when(mInfo.status){
                    0->{
                        if(mInfo.bindCardUrl.isNotEmpty()&&mInfo.callbackUrl.isEmpty()){
                            params["url"]=mInfo.bindCardUrl
                            params["type"] = "Pay02Activity"
                            // 普通跳转
                            val StartActivityOption = ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                com.st.library.R.anim.slide_right_in,
                                com.st.library.R.anim.slide_left_out
                            )
                            val bundle = StartActivityOption.toBundle()
                            if (params.isNotEmpty()) {
                                val b = Bundle()
                                for ((key,value) in params) {
                                    b.putSerializable(key, value)
                                }
                                this.startActivity(Intent(this, WebActivity::class.java).putExtras(b), bundle)
                            } else {
                                this.startActivity(
                                    Intent(this, WebActivity::class.java),
                                    bundle
                                )
                            }
                        }else if(mInfo.bindCardUrl.isEmpty()&&mInfo.callbackUrl.isNotEmpty()){
                            // This path adds no "type", unlike the bind-card path, so a type left
                            // from an earlier launch is still sent.
                            params["url"]=mInfo.callbackUrl
                            val StartActivityOption = ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                com.st.library.R.anim.slide_right_in,
                                com.st.library.R.anim.slide_left_out
                            )
                            val bundle = StartActivityOption.toBundle()
                            if (params.isNotEmpty()) {
                                val b = Bundle()
                                for ((key,value) in params) {
                                    b.putSerializable(key, value)
                                }
                                this.startActivity(Intent(this, VerifyActivity::class.java).putExtras(b), bundle)
                            } else {
                                this.startActivity(
                                    Intent(this, VerifyActivity::class.java),
                                    bundle
                                )
                            }
                        }
                    }
                    1->{
                        requestData()
                    }
                    -1->{
                        stShowToast(mInfo.msg)
                        requestData()
                    }
                }
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StEventInfo) {
            // Both flags reload the channels. The "VerifyActivity" flag also shows msg in a toast,
            // and the cast throws if the bundle has no msg.
            if (event.bundle.getString("flag")?.equals("commitCardNotify") == true) {
                requestData()
            }else if (event.bundle.getString("flag")?.equals("VerifyActivity") == true) {
                stShowToast(event.bundle.getString("msg") as String)
                requestData()
            }
        }
    }

    /**
     * This is the index of the tapped row in dataList. It stays -1 until the first tap, so doIt
     * must run only after the click handler has set it.
     */
    private var clickP=-1
    private fun doIt() {
        // Rows with signStatus 2 go to the plan dialog. Other rows go to up01 when enterStatus is
        // not 2, and to up02 when it is.
        if(dataList[clickP].signStatus==2){
            // The remaining count is total minus countId. For example, total 10 and countId 3 show
            // the dialog with 3 and 7. Total 3 and countId 3 leave 0, and nothing happens.
            if(mInfo.total-mInfo.countId.toInt()>0){
                val dialog = StChannelDialog(mInfo.countId.toInt(),mInfo.total-mInfo.countId.toInt())
                dialog.touchOutside = true
                // Pressing Back while the dialog is open finishes this whole activity, not only
                // the dialog. Returning true consumes the key, so the dialog's default Back
                // handling does not run.
                dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        return@OnKeyListener true
                    }
                    false
                })
                // The channel id and card id are read when confirm is tapped, using clickP at that
                // moment. They are added to whatever params already holds before PbActivity
                // starts.
                dialog.sureOnClick= {
                    params["channelId"]=dataList[clickP].id
                    params["creditId"]=nNewCardGInfo.id
                    val StartActivityOption = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    )
                    val bundle = StartActivityOption.toBundle()
                    if (params.isNotEmpty()) {
                        val b = Bundle()
                        for ((key,value) in params) {
                            b.putSerializable(key, value)
                        }
                        this.startActivity(Intent(this, PbActivity::class.java).putExtras(b), bundle)
                    } else {
                        this.startActivity(
                            Intent(this, PbActivity::class.java),
                            bundle
                        )
                    }
                }
                dialog.width = stGetDimensValue(R.dimen.x600)
                dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved, where a plain commit would throw.
                supportFragmentManager.beginTransaction().add(dialog, "other")
                    .commitAllowingStateLoss()
            }
        }else{
            if(dataList[clickP].enterStatus!=2){
                // up01 takes the channel's hostId and code, while up02 takes the card id and the
                // channel id.
                mMode?.up01(dataList[clickP].hostId,dataList[clickP].code)
            }else{
                mMode?.up02(nNewCardGInfo.id,dataList[clickP].id)
            }
        }
    }


}
