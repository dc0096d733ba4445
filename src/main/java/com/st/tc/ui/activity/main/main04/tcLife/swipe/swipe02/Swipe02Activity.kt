/*
 * Shows one bank card's details above a list of pass entries, and lets the user either cash out
 * through a selected entry or go register an unsigned one. requestData reads the card, type and
 * money from the intent extras and asks the model for the sign list. Task 1's result splits the
 * entries into selected and unsigned lists, and the adapter shows the selected list. Clicks either
 * request a cash-out, whose task 2 result opens WebActivity with the returned url, or open
 * ReportCardActivity with the first unsigned entry and the card. A refresh event from
 * ReportCardActivity reruns requestData.
 */
package com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe02

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.isForeground
import com.st.tc.R
import com.st.tc.adapter.Swipe02Adapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.CashOutInfo
import com.st.tc.bean.PassInfo
import com.st.tc.databinding.ActivitySwipe02Binding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.view.card.CardNoUtil

import java.io.Serializable
import com.st.tc.ui.activity.main.main04.tcLife.report.ReportCardActivity

class Swipe02Activity(override val mLayoutId: Int = R.layout.activity_swipe02) :
    FlyTitleBaseActivity<Swipe02Model, ActivitySwipe02Binding>() {
    /**
     * Created in initDataList; because it is nullable, calls made before that are skipped.
     */
    private var adapter: Swipe02Adapter? = null
    //数据源
    private val dataList:MutableList<PassInfo> = ArrayList()
    /**
     * Entries that are not selected and have signed == 0; while it is non-empty, row clicks open
     * ReportCardActivity instead of cashing out.
     */
    private val noDataList:MutableList<PassInfo> = ArrayList()

    //跳转参数
    private val params: MutableMap<String, Serializable>? = LinkedHashMap<String, Serializable>()
    //上部分卡的基本数据
    private  var mBankInfo : Bank1Info? = null
    //数据实体
    private var mPassInfo : List<PassInfo>? = null
    /**
     * Read from the "money" extra and passed to cashOut with !!, so a cash-out needs it to be set.
     */
    private var money : Int? = null
    override fun initTaskId(): IntArray {
        // These ids match the branches handled in resultData: 1 for the sign list and 2 for the
        // cash-out result.
        return intArrayOf(1, 2)
    }



    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initView()
    }

    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(
            this,
            false,
            false
        )
    }


    private fun initBg() {
        stStatusBarInit(
            R.color.white,
            isDarkFont = true
        )
        initToolBar(
            null, R.drawable.st_back_black, R.color.white, -1
        )
        setTitleCenter(
            getString(R.string.stContent82), R.color.mainColor,R.dimen.st_text36)
    }

    private fun initView()
    {
        // mBankInfo is set only in requestData, and the next line dereferences it with !!, so the
        // card must be loaded before initView runs.
        findViewById<TextView>(R.id.text01).setText(mBankInfo?.cardName)
        findViewById<TextView>(R.id.text03).setText(CardNoUtil.replaceContent(mBankInfo!!.cardNo))
        // Each label puts its value on a second line, so a limitAmount of 5000 shows as
        // "额度\n5000"; a null value shows as "null".
        findViewById<TextView>(R.id.text04).setText("额度\n"+ (mBankInfo?.limitAmount).toString())
        findViewById<TextView>(R.id.text05).setText("账单日\n"+ (mBankInfo?.billDay).toString())
        findViewById<TextView>(R.id.text06).setText("还款日\n"+ (mBankInfo?.payDay).toString())

    }

    override fun requestData() {
        // The non-null cast throws if the "Bank1Info" extra is missing, and the "type" and "money"
        // casts below behave the same way.
        mBankInfo = intent.extras?.get("Bank1Info") as Bank1Info
        // Stored in WebActivity's companion fields so that a later WebActivity can read them.
        WebActivity.cvv = mBankInfo?.cvv
        WebActivity.expire = mBankInfo?.expire
        mBinding.url = mBankInfo?.bank?.icon
        val type = intent.extras?.get("type") as Int
        money = intent.extras?.get("money") as Int
        // cardNo must be numeric, because toLong throws NumberFormatException otherwise.
        mMode?.getSignList(mBankInfo?.cardNo!!.toLong(),type)

    }




    // 成功回调函数
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mPassInfo = info as List<PassInfo>
                dataList.clear()
                noDataList.clear()
                // The selected flag is checked first. For entries (selected 1), (selected 0,
                // signed 0) and (selected 0, signed 1), the first goes to dataList, the second to
                // noDataList, and the third is dropped.
                if(mPassInfo?.isNotEmpty() == true) {
                    for (i in 0 until mPassInfo!!.size) {
                        if (mPassInfo!![i].selected == 1) {
                            dataList.add(mPassInfo!![i])
                        } else if (mPassInfo!![i].signed == 0) {
                            noDataList.add(mPassInfo!![i])
                        }
                    }
                    if(noDataList.size!=0){
                        // The flag is only switched on here and never back to false in this class.
                        adapter?.setIt(true)
                    }
                }
                // Runs even for an empty result, so the list built on dataList is redrawn after it
                // is cleared.
                adapter?.notifyDataSetChanged()

            }
            // 提现，跳转网页
            2-> {
                val it = info as CashOutInfo
                params?.put("url", it.url)
                // The "type" value tells WebActivity which screen opened it.
                params?.put("type", "Swipe02Activity")
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                // By this point the map already holds the two entries above, so the else branch is
                // the one that runs.
                if (params.isNullOrEmpty()) {
                    startActivity(Intent(this, WebActivity::class.java), options)
                } else {
                    val extras = Bundle()
                    for ((key, value) in params) {
                        extras.putSerializable(key, value)
                    }
                    startActivity(Intent(this, WebActivity::class.java).putExtras(extras), options)
                }
            }
            else -> {
            }
        }
    }

    //刷新数据
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                // Only a visible instance reloads, and only when the event names
                // ReportCardActivity.
                if (isForeground()) {
                    when (event.whichOne) {
                        "ReportCardActivity" -> {
                            requestData()
                        }
                        else -> {
                            // 无action
                        }
                    }
                }
            }
            else -> {
                // 无实体
            }
        }
    }


    private  fun initDataList(){

        // 内容列表
        adapter = Swipe02Adapter(dataList as ArrayList<PassInfo>, R.layout.item_tc_main)
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)


        // 多种事件
        adapter?.stManyViewClick = { ids, it ->
            when (ids) {
                R.id.text003 -> {
                }
                R.id.text007 -> {
                    // noDataList[0] throws when there are no unsigned entries, so this click needs
                    // at least one.
                    params?.put("PassInfo", noDataList[0])
                    params?.put("Bank1Info", mBankInfo!!)
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    if (params.isNullOrEmpty()) {
                        startActivity(Intent(this, ReportCardActivity::class.java), options)
                    } else {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        startActivity(Intent(this, ReportCardActivity::class.java).putExtras(extras), options)
                    }
                }

                R.id.rooClick -> {
                    // With no unsigned entries left, the clicked position `it` indexes dataList,
                    // and that entry's id is used for the cash-out request.
                    if(noDataList.size == 0) {
                        // 跳转提现
                        mMode?.cashOut(mBankInfo!!.cardNo.toLong(), dataList[it!!].id, money!!)
                    }else{
                        // This is the same navigation as the text007 branch: the first unsigned
                        // entry and the card go to ReportCardActivity.
                        params?.put("PassInfo", noDataList[0])
                        params?.put("Bank1Info", mBankInfo!!)
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                        if (params.isNullOrEmpty()) {
                            startActivity(Intent(this, ReportCardActivity::class.java), options)
                        } else {
                            val extras = Bundle()
                            for ((key, value) in params) {
                                extras.putSerializable(key, value)
                            }
                            startActivity(Intent(this, ReportCardActivity::class.java).putExtras(extras), options)
                        }
                    }
                }
            }
        }

        // 数据加载信息
        mRecyclerView
            .init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
    }
}
