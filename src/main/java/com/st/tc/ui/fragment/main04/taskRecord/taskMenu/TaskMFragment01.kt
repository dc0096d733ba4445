/*
 * Shows a list of task records in a pull-to-refresh RecyclerView and opens a detail screen when a
 * row is tapped. initData builds the adapter over dataList, sets up the RecyclerView and wires the
 * click handler. loadData sets type "1" on the model and asks it for records, and resultData for
 * task id 1 puts the returned records into dataList and redraws. onRefresh empties the list before
 * the base refresh runs, so the view never shows stale rows.
 */
package com.st.tc.ui.fragment.main04.taskRecord.taskMenu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.annotation.Px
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
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TaskMAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.aNew.JyDetailInfo
import com.st.tc.bean.aNew.JyDetailRecord
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.databinding.ItemTradeTaskRmBinding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMuneDetail.TaskMenuDActivity
import java.io.Serializable

/**
 * mLayoutId defaults to fragment_tab_list, which must contain views with ids springView and
 * recyclerView, because both are looked up by id without a fallback.
 */
class TaskMFragment01(override val mLayoutId: Int = R.layout.fragment_tab_list) :
    FlyBaseFragment<TaskMModel, FragmentTabListBinding>() {

    /**
     * Assigned only in resultData for task 1; reading it earlier throws because it is lateinit.
     */
    private lateinit var mInfo: JyDetailInfo

    /**
     * view!! throws if called before the fragment's view exists or after it is destroyed.
     */
    override fun getSpringView(): SmartRefreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.springView)
            .init(this)



    /**
     * Backing list shared with the adapter and changed in place, so every change must be followed
     * by notifyDataSetChanged to keep rows in step.
     */
    private val dataList: ArrayList<JyDetailRecord> = ArrayList()

    /**
     * Lives as long as the fragment; each tap overwrites the "info" key, so it holds the last
     * tapped record rather than growing.
     */
    private val params: MutableMap<String, Serializable> = LinkedHashMap()

    private lateinit var adapter: TaskMAdapter

    override fun initData() {
        super.initData()
        // Must be created before resultData or onRefresh touch the lateinit adapter.
        adapter = TaskMAdapter(dataList, R.layout.item_trade_task_rm)

        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)

        val itemAdapter: StRecyclerAdapter<JyDetailRecord, ItemTradeTaskRmBinding> = adapter

        // Divider thickness in pixels, read from the x20 dimension.
        @Px val mDivider: Int =
            this.stGetDimensValue(R.dimen.x20)

        // Stores the tapped record under "info", then opens TaskMenuDActivity with a
        // slide-in-right and slide-out-left animation; activity!! throws if the fragment is
        // detached when the tap arrives.
        val stItemClick: (position: Int) -> Unit = {
            params.put("info", dataList[it] )
            val options = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            val hostActivity: Activity = activity!!
            if (params.isNotEmpty()) {
                // Each map entry is copied as a Serializable extra, so the detail screen reads the
                // record back with the key "info".
                val extras = Bundle()
                for ((key, value) in params) {
                    extras.putSerializable(key, value)
                }
                hostActivity.startActivity(Intent(hostActivity, TaskMenuDActivity::class.java).putExtras(extras), options)
            } else {
                hostActivity.startActivity(Intent(hostActivity, TaskMenuDActivity::class.java), options)
            }
        }

        @LayoutRes val headerLayoutRes: ArrayList<Int> = arrayListOf()
        @LayoutRes val footerLayoutRes: ArrayList<Int> = arrayListOf()
        val bindings: ArrayList<ViewDataBinding> = arrayListOf()

        if (recyclerView != null) {
            // Its simple name picks the layout branch below and is also checked in the scroll
            // listener, so both must change together.
            val layoutManagerClass = LinearLayoutManager::class.java
            // Captured by the listener and summed from each dy, giving the vertical offset
            // scrolled since the listener was added.
            var scrollY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    // Two slots match the two spans of the staggered grid built below.
                    val positions = IntArray(2)
                    // Staggered grids re-layout their spans once scrolling stops near the top
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // State 0 is SCROLL_STATE_IDLE; spans are rebuilt only when scrolling has
                        // stopped and either column's first fully visible item is position 1.
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })

            // Layout manager and divider depend on the chosen layout manager class
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2, mDivider,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2, mDivider,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    recyclerView.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    // Orientation 1 is vertical, with items not reversed.
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, 1, false)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 0, mDivider,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
            }

            recyclerView.adapter = itemAdapter
            // The click lambda indexes dataList by adapter position, so positions must line up
            // with that list.
            itemAdapter.stItemClick = stItemClick

            // Headers and footers are added only when the view supports them.
            if (recyclerView is StHeaderRecyclerView) {
                for (layoutRes in headerLayoutRes) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(recyclerView.context), layoutRes, recyclerView, false
                    )
                    bindings.add(binding)
                    recyclerView.addHeaderView(binding.root)
                }
                for (layoutRes in footerLayoutRes) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(recyclerView.context), layoutRes, recyclerView, false
                    )
                    bindings.add(binding)
                    recyclerView.addFooterView(binding.root)
                }
            }
        }



    }


    override fun onResume() {
        // The flag is set before super.onResume, so the base resume logic sees it.
        setLoad(false)
        super.onResume()
    }


    override fun loadData() {
        // type must be set before taskJyRecord runs; if mMode is null, the safe calls skip the
        // request and nothing loads.
        mMode?.type = "1"
        mMode?.taskJyRecord()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing and notifying before the base refresh removes old rows at once, even if the new
        // request fails.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }


    /**
     * Task ids this fragment handles; 1 matches the branch in resultData.
     */
    override fun initTaskId(): IntArray = intArrayOf(
        1
    )


    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Unchecked cast: a different type for task 1 throws ClassCastException.
                mInfo = info as JyDetailInfo
                // Replaces rather than appends: a list of 10 rows followed by a result with 3
                // records leaves 3 rows.
                dataList.clear()
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()
            }

        }
    }
}
