/*
 * Shows one credit card's details and the plan records fetched for it. requestData takes the card
 * from the intent's "mInfo" extra, gives its id to the model as creditId and asks for the sign
 * list. The model's answer returns through resultData as task 0, and its records are appended to
 * dataList, which the adapter draws. initView reads the card that requestData stores. Tapping a
 * row opens the detail screen for that record, and pulling to refresh empties the list before
 * reloading.
 */
package com.st.tc.ui.activity.main.newTc.plan

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.NewPlanAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.StPlanDInfo
import com.st.tc.bean.aNew.StPlanDRecord
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.ActivityNewPlanBinding
import com.st.tc.databinding.ItemPlanBinding
import com.st.tc.ui.activity.main.newTc.planDetail.NewPlanDetailActivity
import com.st.tc.view.card.CardNoUtil
import java.io.Serializable

class NewPlanActivity(
    override val mLayoutId: Int = R.layout.activity_new_plan
) : FlyTitleBaseActivity<NewPlanModel, ActivityNewPlanBinding>() {
    private var mBankInfo: XykInfo? = null
    private lateinit var mInfo: StPlanDInfo
    /**
     * The adapter is given this same list, so changes made here show after notifyDataSetChanged.
     */
    private var dataList = arrayListOf<StPlanDRecord>()
    private var adapter: NewPlanAdapter? = null
    override fun getSpringView(): SmartRefreshLayout {
            val mSmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.springView)
            return mSmartRefreshLayout.init(this)
        }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initView()
    }


    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(
            getString(R.string.stContent65),
            R.color.mainColor,
            R.dimen.st_text36
        )
    }

    /**
     * 初始化列表
     */
    private fun initDataList() {
        adapter = NewPlanAdapter(dataList, R.layout.item_plan)
        // A row click puts the tapped record's id under taskId in the shared params map, replacing
        // the value from any earlier click.
        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter,
            LinearLayoutManager::class.java,
            dividerSize = stGetDimensValue(R.dimen.x20).toInt(),
            itemClick = {
                params["taskId"] = dataList[it].id
                baseStActivityStart(
                    NewPlanDetailActivity::class.java,
                    params
                )

            }
        )
    }

    /**
     * Reused by every row click, which writes only the taskId key.
     */
    private val params = mutableMapOf<String, Serializable>()
    override fun requestData() {
        super.requestData()
        var intent = intent
        var extras = intent.extras
        // The cast throws if the launching intent has no XykInfo under "mInfo".
        var mInfo = extras?.get("mInfo") as XykInfo
        mBankInfo = mInfo
        mMode?.creditId = mBankInfo?.id.toString()
        mMode?.getSignList()
    }

    private fun initView() {
        mBinding.url = mBankInfo?.bankIcon
        val text01 = findViewById<TextView>(R.id.text01)
        text01.text = mBankInfo?.bankName
        val text03 = findViewById<TextView>(R.id.text03)
        // The !! throws unless requestData has already set mBankInfo.
        text03.text = CardNoUtil.replaceContent(mBankInfo!!.cardNo)
        val text04 = findViewById<TextView>(R.id.text04)
        text04.text = "额度\n" + mBankInfo?.limitAmount
        val text05 = findViewById<TextView>(R.id.text05)
        text05.text = "账单日\n" + mBankInfo?.billDay
        val text06 = findViewById<TextView>(R.id.text06)
        text06.text = "还款日\n" + mBankInfo?.payDay
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                mInfo = info as StPlanDInfo
                // Records are appended, not replaced, so a reload without the clear in onRefresh
                // would repeat rows.
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initTaskId(): IntArray {
        // Task 0 is the only id listed and the only one resultData handles.
        return intArrayOf(0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears before the base refresh so the reloaded records don't follow the old ones.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
