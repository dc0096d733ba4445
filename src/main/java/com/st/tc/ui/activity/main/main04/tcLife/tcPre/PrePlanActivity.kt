/*
 * Shows a computed repayment plan before it is submitted. It reads a CalculateInfo from the
 * launching intent, fills the header text views with bank, masked card number, totals and date
 * range, and lists the plan entries in a RecyclerView through PlanDetailAdapter. initData sets
 * things up in a fixed order: view text and list data first, then the adapter and layout manager,
 * then the click handler. Tapping submit asks the PrePlanModel to submit the plan. The result
 * arrives in resultData under task id 0, and its AddPlanInfo id is forwarded to PlanDetailActivity
 * before this screen closes.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcPre

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.st.library.base.StApplication
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.PlanDetailAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.AddPlanInfo
import com.st.tc.bean.CalculateInfo
import com.st.tc.bean.Plan
import com.st.tc.databinding.ActivityPrePlanBinding
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.ui.activity.main.main04.tcLife.tcPlanDetail.PlanDetailActivity
import com.st.tc.util.TimeUtil
import com.st.tc.view.card.CardNoUtil
import java.io.Serializable

class PrePlanActivity(
        override val mLayoutId: Int = R.layout.activity_pre_plan
) : FlyTitleBaseActivity<PrePlanModel, ActivityPrePlanBinding>() {

    /**
     * Set once in initData from the intent extras and read by initView for every displayed value.
     */
    private var mInfo: CalculateInfo? = null
    /**
     * Backing list shared with the adapter; it is created as an ArrayList so the cast in
     * initDataList holds.
     */
    private var dataList: MutableList<Plan> = ArrayList()
    private var adapter: PlanDetailAdapter? = null
    /**
     * Extras forwarded to PlanDetailActivity; resultData fills the "taskId" entry before copying
     * every pair into a Bundle.
     */
    private val params = mutableMapOf<String, Serializable?>()//参数

    override fun initData() {
        super.initData()
        val intent = intent
        val bundle = intent.extras
        // Callers must put a CalculateInfo under the key "CalculateInfo"; the cast is to a
        // non-null type, so a missing extra fails here.
        mInfo = bundle?.get("CalculateInfo") as CalculateInfo
        initBg()
        // initView runs before initDataList, so the plans are already in dataList when the adapter
        // is created; the notify call in initView finds adapter still null and does nothing.
        initView()
        initDataList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, 0, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent80), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initDataList() {
        adapter = PlanDetailAdapter(dataList as ArrayList<Plan>, R.layout.item_plan_record)

        val mRecyclerView: RecyclerView? = findViewById(R.id.recyclerView)

        // Spacing for the divider decoration, read from the x20 dimension.
        var mValue = stGetDimensValue(R.dimen.x20)
        val mHeaderResList = mutableListOf<Number>(
        )
        val mBottomResList = mutableListOf<Number>(
        )
        val viewList = mutableListOf<ViewDataBinding>()
        if (mRecyclerView == null) {
            return
        }
        val mRecyclerViewAdapter: StRecyclerAdapter<Plan, ItemPlanRecordBinding> = adapter ?: return
        //监听设备滚动位置
        var total = 0
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Accumulates the vertical scroll offset since the listener was added; scrolling
                // up subtracts from it.
                total += dy // y轴滚动距离
            }

            /**
                 * 瀑布流时处理不需要的折叠历史问题
                 * @param recyclerView  列表现象
                 * @param newState      SCROLL_STATE_IDLE 静止没有滚动
                 *               SCROLL_STATE_DRAGGING 正在被外部拖拽,一般为用户正在用手指滚动
                 *               SCROLL_STATE_SETTLING 自动滚动
                 */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // For a two-span staggered grid, mPositions receives the first fully visible
                // position in each span. When scrolling stops with position 1 at the top of either
                // span, span assignments are recomputed so the items are laid out again.
                val mSpanCount = 2
                val mPositions = IntArray(mSpanCount)
                when (LinearLayoutManager::class.java.simpleName) {
                    "StaggeredGridLayoutManager" -> {
                        val layoutManager: StaggeredGridLayoutManager = mRecyclerView.layoutManager as StaggeredGridLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPositions(mPositions)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (mPositions[0] == 1 || mPositions[1] == 1)) {
                            layoutManager.invalidateSpanAssignments() //重新布局，重新摆放，不关心稳定性
                        }
                    }
                }
            }
        })
        // The subject is the simple name of LinearLayoutManager, so the "LinearLayoutManager"
        // branch is the one selected: a vertical, non-reversed list with a StDividerItemDecoration
        // built from mValue and bgMainColor.
        when (LinearLayoutManager::class.java.simpleName) {
            "LinearLayoutManager" -> {
                mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.VERTICAL, false)
                mRecyclerView.addItemDecoration(StDividerItemDecoration(mRecyclerView.context, 0,
                        mValue, ContextCompat.getColor(mRecyclerView.context, R.color.bgMainColor)))
            }
            "GridLayoutManager" -> {
                mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 2)
                mRecyclerView.addItemDecoration(StDividerItemDecoration(mRecyclerView.context, 2,
                        mValue, ContextCompat.getColor(mRecyclerView.context, R.color.bgMainColor)))
            }
            "StFlowLayoutManager" -> {
                mRecyclerView.layoutManager = StFlowLayoutManager()
            }
            "StaggeredGridLayoutManager" -> {
                mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                mRecyclerView.addItemDecoration(StDividerItemDecoration(mRecyclerView.context, 2,
                        mValue, ContextCompat.getColor(mRecyclerView.context, R.color.bgMainColor)))
            }
            else -> {
            }
        }
        // The adapter is attached after the layout manager and decoration are set.
        mRecyclerView.adapter = mRecyclerViewAdapter
        mRecyclerViewAdapter.setStItemClick { }
        // Header and footer layouts are added only when the view is an StHeaderRecyclerView; each
        // resource id in the lists is inflated with DataBinding against the list, kept in viewList
        // and added as a header or footer.
        if (mRecyclerView is StHeaderRecyclerView) {
            //添加顶部视图
            if (mHeaderResList.isNotEmpty()) {
                for (index in mHeaderResList) {
                    val mLayoutInflater = LayoutInflater.from(mRecyclerView.context)
                    val mItemBingView = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, index.toInt(), mRecyclerView, false)
                    viewList.add(mItemBingView)
                    mRecyclerView.addHeaderView(mItemBingView.root)
                }
            }
            //添加底部视图
            if (mBottomResList.isNotEmpty()) {
                for (index in mBottomResList) {
                    val mLayoutInflater = LayoutInflater.from(mRecyclerView.context)
                    val mItemBingView = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, index.toInt(), mRecyclerView, false)
                    viewList.add(mItemBingView)
                    mRecyclerView.addFooterView(mItemBingView.root)
                }
            }
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.text01).text = mInfo?.cnaps?.bankName
        mBinding.url = mInfo?.cnaps?.icon
        // cardNo must be non-null; CardNoUtil.replaceContent formats it for display.
        findViewById<TextView>(R.id.text03).text = CardNoUtil.replaceContent(mInfo?.cardNo!!)
        // Amounts are divided by 100 before display, so a predictDebt of 12345 shows as 123.45.
        findViewById<TextView>(R.id.text04).text = "还款总额\n¥ ${mInfo?.predictDebt?.toDouble()?.div(100)}"
        findViewById<TextView>(R.id.text05).text = "预留金总额\n¥ ${mInfo?.predictMoney?.toDouble()?.div(100)}"
        // The fee is payment minus debt, divided by 100: payment 10300 and debt 10000 give 3.0.
        // Both fields must be non-null.
        findViewById<TextView>(R.id.text06).text = "手续费小计\n¥ ${(mInfo?.payment!! - mInfo?.debt!!).toDouble() / 100}"
        findViewById<TextView>(R.id.st01).text = "还款时间: ${TimeUtil.simpleIt("${mInfo?.ymd1}")}到${TimeUtil.simpleIt("${mInfo?.ymd2}")}"

        // Plans are copied into the shared list only when present; a null or empty plan list
        // leaves the list empty.
        if (!mInfo?.plans.isNullOrEmpty()) {
            dataList.addAll(mInfo?.plans!!)
            adapter?.notifyDataSetChanged()
        }

        // Same predictMoney as text05, divided by 100.0 into a Double.
        findViewById<TextView>(R.id.num).text = "预留金总额: ${mInfo?.predictMoney?.div(100.0)}"
    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.submit)) {
            // The click is acted on only when the receiver is the submit button; the model
            // reference is nullable, so nothing is sent while mMode is null.
            if (this == this@PrePlanActivity.findViewById<TextView>(R.id.submit)) {
                mMode?.submitPlan()
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Task id 0 is the only id registered in initTaskId, and its result is expected to be an
        // AddPlanInfo; the cast fails for any other type.
        if (taskId == 0) {
            (info as AddPlanInfo)
            params["taskId"] = info.id

            // Slide-in-from-right and slide-out-left animations for the transition to the detail
            // screen.
            val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
            if (params.isNotEmpty()) {
                val extras = Bundle()
                for ((key, value) in params) {
                    extras.putSerializable(key, value)
                }
                startActivity(Intent(this, PlanDetailActivity::class.java).putExtras(extras), options)
            } else {
                startActivity(Intent(this, PlanDetailActivity::class.java), options)
            }
            // Finishing after starting the detail screen removes this preview from the back stack,
            // so pressing back from the detail does not return here.
            finish()
        }
    }

    /**
     * Registers task id 0, which resultData handles.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }
}
