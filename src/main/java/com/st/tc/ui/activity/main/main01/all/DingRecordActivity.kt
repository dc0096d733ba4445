/*
 * Shows a list of DingRecordRecord entries that the model loads. initData styles the status bar
 * and title, then sets up the RecyclerView around dataList, which is shared with the adapter.
 * requestData asks mMode for the records, and resultData appends the task-1 response to that list
 * and redraws it. Pull-to-refresh empties the list before the base refresh runs. initList must
 * have run before resultData or onRefresh, because both use the lateinit adapter.
 */
package com.st.tc.ui.activity.main.main01.all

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
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.init
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.DingRecordAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lwh.DingRecordInfo
import com.st.tc.bean.lwh.DingRecordRecord
import com.st.tc.databinding.ActivityDingRecordBinding
import com.st.tc.databinding.ItemDingRecordBinding
import kotlinx.android.synthetic.main.activity_ding_record.*

//我的打卡
class DingRecordActivity(override val mLayoutId: Int = R.layout.activity_ding_record) :
    FlyTitleBaseActivity<DingRecordModel, ActivityDingRecordBinding>(){

    // Registers task ids 1 and 2 with the base class; resultData below acts only on id 1, so other
    // ids reach only the base implementation.
    override fun initTaskId(): IntArray {
        return intArrayOf(
            1,
            2
        )
    }

    // Hands the base class the refresh layout from the activity's view after the library's init
    // extension has set it up.
    override fun getSpringView(): SmartRefreshLayout? {
        return springView.init(this)
    }

    override fun initData() {
        super.initData()

        initBg()
        initList()
    }

    override fun requestData() {
        super.requestData()

        // The safe call means no request is made while mMode is null.
        mMode?.dingRecord()
    }

    // Clearing and redrawing before the base refresh means a later task-1 result starts from an
    // empty list instead of stacking on the old rows.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter.notifyDataSetChanged()

        super.onRefresh(refreshLayout)
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, 0,false, false, true,false)
        initToolBar(null,R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("我的打卡", R.color.mainColor, R.dimen.st_text36)
    }

    // This same list object is passed to the adapter, so mutating it and calling
    // notifyDataSetChanged is how the screen updates.
    private val dataList = mutableListOf<DingRecordRecord>()
    private lateinit var adapter: DingRecordAdapter
    private fun initList() {
        val dataBindingRes = R.layout.item_ding_record
        // The cast holds because Kotlin's mutableListOf creates an ArrayList on the JVM; the
        // adapter and activity then share one instance.
        adapter = DingRecordAdapter(dataList as ArrayList<DingRecordRecord>, dataBindingRes)
        val view: RecyclerView? = recyclerView
        val recyclerAdapter: StRecyclerAdapter<DingRecordRecord, ItemDingRecordBinding>? = adapter

        val decorationSize = stGetDimensValue(R.dimen.x20)
        val itemClick: (index: Int) -> Unit = {}
        val headLayoutRes = arrayListOf<Int>()
        val footoerLayoutRes = arrayListOf<Int>()
        val bindings = arrayListOf<ViewDataBinding>()
        // Its simple name selects the layout branch below and gates the staggered-grid span
        // handling in the scroll listener; with this value the linear branch runs.
        val layoutManagerClass = LinearLayoutManager::class.java
        if (view != null && recyclerAdapter != null) {
            // Captured by the listener and increased by each dy, so it holds the total vertical
            // scroll since setup.
            var scrollY = 0
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Two slots match the span count of 2 used for the staggered manager, which
                    // fills one first-visible position per span.
                    val positions = IntArray(2)
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = view.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // re-lay out the spans once scrolling stops near the top
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    view.layoutManager = GridLayoutManager(view.context, 2)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, decorationSize, color))
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager = StaggeredGridLayoutManager(2, 1)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, decorationSize, color))
                }
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    // Orientation 1 is vertical and the layout is not reversed.
                    view.layoutManager = LinearLayoutManager(view.context, 1, false)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0, decorationSize, color))
                }
            }
            // The adapter is attached after the layout manager and decoration are in place; the
            // click handler is a no-op lambda.
            view.adapter = recyclerAdapter
            recyclerAdapter.stItemClick = itemClick
            // Headers and footers are inflated only for an StHeaderRecyclerView with non-empty
            // resource lists; here both lists start empty, so nothing is added.
            if (view is StHeaderRecyclerView) {
                if (headLayoutRes.isNotEmpty()) {
                    for (res in headLayoutRes) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), res, view, false)
                        bindings.add(bind)
                        view.addHeaderView(bind.root)
                    }
                }
                if (footoerLayoutRes.isNotEmpty()) {
                    for (res in footoerLayoutRes) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), res, view, false)
                        bindings.add(bind)
                        view.addFooterView(bind.root)
                    }
                }
            }
        }
    }

    // Task 1's info is cast without a check, so a payload of another type would throw a
    // ClassCastException. Records are appended, not replaced: with 3 rows shown, a refresh clears
    // them to 0 and a response of 5 then leaves 5.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                val dingRecordInfo = info as DingRecordInfo

                dataList.addAll(dingRecordInfo.records)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
