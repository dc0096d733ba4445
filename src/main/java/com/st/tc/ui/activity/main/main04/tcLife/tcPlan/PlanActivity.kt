/*
 * Shows a bank card's summary and a paged list of plan entries loaded through PlanModel.
 * requestData reads the card number and Bank1Info from the launching intent, stores them in the
 * model and in mBankInfo, and asks the model for the first page. resultData receives task 0's
 * LookPlanInfo and either replaces or extends dataList, depending on springType. onRefresh and
 * onLoadMore set springType and the model's pid before each request, because resultData reads
 * springType only when the answer arrives. Tapping a row opens PlanDetailActivity with that row's
 * id.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcPlan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.PlanAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.DataInfo
import com.st.tc.bean.LookPlanInfo
import com.st.tc.databinding.ActivityPlanBinding
import com.st.tc.ui.activity.main.main04.tcLife.tcPlanDetail.PlanDetailActivity
import com.st.tc.view.card.CardNoUtil
import java.io.Serializable

//计划
class PlanActivity(private val layoutId: Int = R.layout.activity_plan) :
    FlyTitleBaseActivity<PlanModel, ActivityPlanBinding>() {
    private var adapter: PlanAdapter? = null
    /**
     * This same list instance is handed to PlanAdapter, so clearing or adding here followed by
     * notifyDataSetChanged is how the screen is updated.
     */
    private val dataList = mutableListOf<DataInfo>()
    /**
     * Last page result; its pid is used by onLoadMore as the page cursor for the next request.
     */
    private lateinit var mInfo: LookPlanInfo
    override val mLayoutId: Int
        get() = layoutId

    /**
     * The refresh layout is initialised with this activity, and both pull-to-refresh and load-more
     * are enabled.
     */
    override fun getSpringView(): SmartRefreshLayout {
        val springView = findViewById<SmartRefreshLayout>(R.id.springView)
        return springView.init(this, isEnableRefresh = true, isEnableLoadMore = true)
    }

    /**
     * initDataList runs before initView, so the list is bound before the card header is filled.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initView()
    }

    private fun initBg() {
        //显示状态栏
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent65), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initDataList() {
        // The cast holds because mutableListOf creates an ArrayList on the JVM, so the adapter
        // keeps a reference to dataList itself rather than a separate list.
        adapter = PlanAdapter(dataList as ArrayList<DataInfo>, R.layout.item_plan)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Copied into a local val so the null check below smart-casts it for the rest of the
        // method.
        val adapter = adapter
        val x20 = stGetDimensValue(R.dimen.x20)
        val headers = mutableListOf<Int>()
        val footers = mutableListOf<Int>()
        val params = mutableMapOf<String, Serializable>()
        val headLayouts = mutableListOf<ViewDataBinding>()
        // If either is missing, nothing is bound and row clicks are never wired.
        if (recyclerView == null || adapter == null) return
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var dy1 = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                dy1 += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val itemPositions = IntArray(2)
                when (LinearLayoutManager::class.java.simpleName) {
                    "StaggeredGridLayoutManager" -> {
                        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPositions(itemPositions)
                        //瀑布流停止滚动且回到顶部附近时重新分配列
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (itemPositions[0] == 1 || itemPositions[1] == 1)) {
                            layoutManager.invalidateSpanAssignments()
                        }
                    }
                }
            }
        })
        //init Manager and addItemDecoration
        when (LinearLayoutManager::class.java.simpleName) {
            "LinearLayoutManager" -> {
                // A vertical list whose rows are separated by an x20 divider in bgMainColor.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        recyclerView.context, 0, x20,
                        ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
                )
            }
            "GridLayoutManager" -> {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        recyclerView.context, 2,
                        x20, ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
                )
            }
            "StaggeredGridLayoutManager" -> {
                recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        recyclerView.context, 2,
                        x20, ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
                )
            }
            "StFlowLayoutManager" -> {//流失布局
                recyclerView.layoutManager = StFlowLayoutManager()
            }
        }
        // On a click, the adapter gives the row index, which is used to read the id from dataList.
        recyclerView.adapter = adapter
        adapter.setStItemClick {
            // params is shared by all clicks, so each tap overwrites "taskId" with the tapped
            // row's id before it is copied into the intent extras.
            params["taskId"] = dataList[it].id
            // Builds the slide-right-in / slide-left-out transition passed to startActivity as the
            // options bundle.
            val bundle: Bundle? = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()

            if (params.isNotEmpty()) {
                val extras = Bundle()
                params.forEach { putBundle ->
                    extras.putSerializable(putBundle.key, putBundle.value)
                }
                this@PlanActivity.startActivity(Intent(this@PlanActivity, PlanDetailActivity::class.java).putExtras(extras), bundle)
            } else
                this@PlanActivity.startActivity(Intent(this@PlanActivity, PlanDetailActivity::class.java), bundle)

        }
        if (recyclerView is StHeaderRecyclerView) {
            if (headers.isNotEmpty()) {
                headers.forEach {
                    val headLayout = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(recyclerView.context),
                        it, recyclerView, false
                    )
                    headLayouts.add(headLayout)
                    recyclerView.addHeaderView(headLayout.root)
                }
            }
            if (footers.isNotEmpty()) {
                footers.forEach {
                    val footLayout = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(recyclerView.context),
                        it, recyclerView, false
                    )
                    headLayouts.add(footLayout)
                    recyclerView.addFooterView(footLayout.root)
                }
            }
        }
    }

    //0刷新，1加载更多
    private var springType = -1


    /**
     * Registers task id 0, which is the only id handled in resultData.
     */
    override fun initTaskId() = intArrayOf(0)

    override fun requestData() {
        super.requestData()
        springType = 0
        // Both extras are cast without a null check, so the caller must supply "cardNo" as a
        // String and "Bank1Info" as a Bank1Info or this throws.
        val cardNo = intent.extras?.get("cardNo") as String
        mBankInfo = intent.extras?.get("Bank1Info") as Bank1Info
        // toLong throws NumberFormatException if the card number contains anything other than
        // digits, for example spaces.
        mMode?.o = cardNo.toLong()
        // pid 0 requests the first page, and springType 0 above makes the result replace the list.
        mMode?.pid = 0
        mMode?.getSignList()
    }

    //银行信息
    private var mBankInfo: Bank1Info? = null
    /**
     * Unwraps mBankInfo with !!, so it needs mBankInfo to have been stored by requestData before
     * it runs.
     */
    private fun initView() {
        //银行图标
        mBinding.url = mBankInfo?.bank?.icon
        //卡名称
        val content = findViewById<TextView>(R.id.text01)
        content.text = mBankInfo?.bankName
        //卡账号
        val mobile = findViewById<TextView>(R.id.text03)
        mobile.text = CardNoUtil.replaceContent(mBankInfo!!.cardNo)
        //额度
        val amount = findViewById<TextView>(R.id.text04)
        // String concatenation turns a null value into the text "null"; for example, limitAmount
        // 5000 shows "额度" on one line and "5000" below it.
        amount.text = "额度\n" + mBankInfo?.limitAmount
        //账单日
        val billDay = findViewById<TextView>(R.id.text05)
        billDay.text = "账单日\n" + mBankInfo?.billDay
        //还款日
        val repayDay = findViewById<TextView>(R.id.text06)
        repayDay.text = "还款日\n" + mBankInfo?.payDay

    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // The cast assumes task 0 always delivers a LookPlanInfo, and mInfo stays unset
                // until the first result arrives. onLoadMore reads mInfo.pid, so it does nothing
                // until a result has been received.
                mInfo = info as LookPlanInfo
                // For example, a refresh returning 10 items leaves 10 rows, and a following
                // load-more returning 10 more leaves 20. The initial springType of -1 matches
                // neither branch, so the list would be left untouched.
                when (springType) {
                    0 -> {   //刷新
                        dataList.clear()
                        dataList.addAll(mInfo.datas)
                    }
                    1 -> {   //加载更多
                        dataList.addAll(mInfo.datas)
                    }
                }
                // The toast appears only when the server marks the end (pid -1) and that last page
                // is empty; a final page that still has items shows no message.
                if (mInfo.pid == -1) {
                    mInfo.datas.let {
                        if (it.isEmpty()) {
                            stShowToast("没有更多数据")
                        }
                    }
                }
                // Applies both the replace and append cases to the adapter, which shares dataList.
                adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied and redrawn right away, so the screen is blank until the new first
        // page arrives.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        // Resetting pid to 0 makes the request start again from the first page.
        mMode?.pid = 0
        springType = 0
        mMode?.getSignList()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before any result has arrived there is no cursor to continue from, so the load-more
        // spinner is closed and no request is made.
        if (!::mInfo.isInitialized) {
            refreshLayout.finishLoadMore()
            return
        }
        // The cursor from the last result is sent as-is; when it is -1, the request is still made
        // with -1.
        mMode?.pid = mInfo.pid   //pid = -1 表示加载完成
        StLogUtils.log("ffc--1>" + mMode?.pid)
        // Set before the request so resultData appends the incoming page instead of replacing the
        // list.
        springType = 1
        mMode?.getSignList()
    }

}
