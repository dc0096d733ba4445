/*
 * Shows a screen with three labelled amounts read from a LuckInfo result, above a vertical list of
 * RecordQ rows. Loading is chained: requestData asks the model for luckDetail, and resultData
 * handles its reply as task 1, filling the summary texts and then asking for getLuckList. Task 2
 * appends that reply's records to dataList. dataList is also the list given to LuckAdapter. A
 * pull-to-refresh clears the list before handing control to the base class.
 */
package com.st.tc.ui.activity.main.newMain01.areaWin

import android.graphics.Rect
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.LuckAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.luck.LuckInfo
import com.st.tc.bean.luck.LuckListInfo
import com.st.tc.bean.luck.RecordQ
import com.st.tc.databinding.ActivityAreaWinBinding
import com.st.tc.databinding.ItemAccountDetailBinding

class AreaWinActivity constructor(override val mLayoutId: Int = R.layout.activity_area_win) :
    FlyTitleBaseActivity<AreaWinModel, ActivityAreaWinBinding>() {

    /**
     * This is the same list the adapter is built on, so changes here show only after a
     * notifyDataSetChanged call. Task 2 appends to it and onRefresh empties it.
     */
    private val dataList = ArrayList<RecordQ>()
    private lateinit var adapter: LuckAdapter
    /**
     * Set only when task 1 arrives. initView reads it, so calling initView before that result
     * throws because the lateinit is still uninitialized.
     */
    private lateinit var mInfo : LuckInfo

    /**
     * These ids match the two branches handled in resultData.
     */
    override fun initTaskId(): IntArray {
         return intArrayOf(1, 2)
    }

    override fun getSpringView(): SmartRefreshLayout {

        return findViewById<SmartRefreshLayout>(R.id.springView)
            .init(this)
    }

    override fun initData() {
        super.initData()

        initBg()
        initList()

    }

    /**
     * Sets a transparent status bar with dark icons, then the toolbar padding from dimension
     * resources and a white centred title.
     */
    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, isHideNavigation = false, isDarkFont = true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1, 0
        )

        setTitleCenter(getString(R.string.stContent143), R.color.st_white, R.dimen.st_text36)

    }

    /**
     * Each text gets a label line and then the amount: the stored number divided by 100.0 and
     * rendered with Double.toString. For example, 1234 shows as 12.34 and 1200 shows as 12.0. Only
     * text02 and text03 get an explicit white foreground colour.
     */
    private fun initView(){
        SpanUtils.with(findViewById(R.id.text01)).append("今日分润\n")
            .append((mInfo.current / 100.0).toString())
            .setFontProportion(1.2f)
            .create()

        SpanUtils.with(findViewById(R.id.text02)).append("分润总额\n")
            .append((mInfo.total / 100.0).toString())
            .setFontProportion(1.2f)
            .setForegroundColor(ContextCompat.getColor(this@AreaWinActivity,R.color.st_white))
            .create()

        SpanUtils.with(findViewById(R.id.text03)).append("昨日分润\n")
            .append((mInfo.yesterday / 100.0).toString())
            .setFontProportion(1.2f)
            .setForegroundColor(ContextCompat.getColor(this@AreaWinActivity,R.color.st_white))
            .create()

    }

    override fun requestData() {
        super.requestData()

       // Only the detail request starts here. The list request is sent from resultData once task 1
       // has arrived.
       mMode?.luckDetail()
    }

    private fun initList(){
        // Rows are inflated from item_account_detail and read from dataList.
        adapter = LuckAdapter(dataList,R.layout.item_account_detail)

        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        val adapterNew: StRecyclerAdapter<RecordQ, ItemAccountDetailBinding> = adapter

        // Used as the divider thickness in every decorated branch below.
        val height = this.stGetDimensValue(R.dimen.x20)
        val headers = ArrayList<Int>()
        val footers = ArrayList<Int>()
        val bindings = ArrayList<ViewDataBinding>()

        if (recyclerView != null && adapterNew != null) {

            // A local captured by the listener. It grows by each vertical scroll delta, so it
            // holds the total scroll offset since the listener was attached.
            var scrollTop = 0

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollTop += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val manager: StaggeredGridLayoutManager
                    val iArray = intArrayOf(0, 0)
                    when (LinearLayoutManager::class.java.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            manager = recyclerView.layoutManager as StaggeredGridLayoutManager
                            manager.findFirstCompletelyVisibleItemPositions(iArray)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && (iArray[0] == 1 || iArray[1] == 1)) {
                                manager.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })


            // The key is the simple class name of LinearLayoutManager, which is
            // "LinearLayoutManager". That makes the vertical linear layout with a divider the
            // branch that is applied.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context,
                            2,
                            height,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }

                "StaggeredGridLayoutManager" -> {
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context,
                            2,
                            height,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }

                "LinearLayoutManager" -> {
                    // Unlike the two grid branches, which pass 2, this branch passes 0 to
                    // StDividerItemDecoration.
                    recyclerView.layoutManager =
                        LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context,
                            0,
                            height,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }

                "StFlowLayoutManager" -> {
                    recyclerView.layoutManager = StFlowLayoutManager()
                }
            }

            // The layout manager and decoration are set before the adapter is attached.
            recyclerView.adapter = adapterNew

            //item 点击事件
            adapterNew.setStItemClick { }

            //header + footer
            if (recyclerView is StHeaderRecyclerView) {
                if (headers.isNotEmpty()) {
                    for (header in headers) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context), header, recyclerView, false
                        )
                        bindings.add(binding)
                        recyclerView.addHeaderView(binding.root)
                    }
                }
                if (footers.isNotEmpty()) {
                    for (footer in footers) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context), footer, recyclerView, false
                        )
                        bindings.add(binding)
                        recyclerView.addFooterView(binding.root)
                    }
                }
            }
        }

    }

    /**
     * Dispatches model replies by task id; ids other than 1 and 2 are ignored here after the base
     * class has handled them.
     */
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)

        when(taskId){
            1 ->{
                // The cast throws ClassCastException if task 1 delivers anything other than a
                // LuckInfo.
                mInfo = info as LuckInfo
                initView()
                // The list is requested only after the summary arrives, so task 2 results always
                // follow a task 1 reply in this flow.
                mMode?.getLuckList()
            }
            2 ->{
                var record = info as LuckListInfo
                // The records are appended, not replaced, so repeated task 2 replies pile up until
                // onRefresh clears the list.
                dataList.addAll(record.records)
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

        // Clearing and notifying before calling the base handler means the list is empty while it
        // refreshes, and records added later by task 2 start from an empty list.
        dataList.clear()
        adapter.notifyDataSetChanged()

        super.onRefresh(refreshLayout)
    }

}
