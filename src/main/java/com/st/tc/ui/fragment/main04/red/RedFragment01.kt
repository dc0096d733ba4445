/*
 * Shows a refreshable list of records fetched through Red01Model and opens a detail screen when an
 * item is tapped. initData builds the adapter over dataList before any data arrives, and loadData
 * sets the model type to "1" and starts pingLeList. Results come back through resultData under
 * task id 1, the only id declared in initTaskId. They are appended to the same dataList the
 * adapter reads, so a notify call is all the view needs. onRefresh empties that list first, so a
 * reload replaces the shown records rather than extending them.
 */
package com.st.tc.ui.fragment.main04.red

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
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
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.PingLeftAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.PingLeftInfo
import com.st.tc.bean.RecordLeft
import com.st.tc.databinding.FragmentRed01Binding
import com.st.tc.ui.activity.main.newMain01.pingDetail.PingDetail1Activity
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class RedFragment01(override val mLayoutId: Int = R.layout.fragment_red01) : FlyBaseFragment<Red01Model, FragmentRed01Binding>() {

    /**
     * Backing list shared with PingLeftAdapter by reference; every change here must be followed by
     * a notify call on the adapter, as onRefresh and resultData do.
     */
    private val dataList = ArrayList<RecordLeft>()
    /**
     * Null until initGoodList runs from initData, which is why callers reach it through safe
     * calls.
     */
    private var adapter: PingLeftAdapter? = null

    /**
     * Extras for the detail screen, reused across taps; each tap overwrites both keys it puts, so
     * values from an earlier tap are never carried into a later one.
     */
    private val params = linkedMapOf<String, Serializable>()
    /**
     * Assigned only when a task 1 result arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pingLeftInfo: PingLeftInfo

    override fun initData() {
        super.initData()
        //商品列表
        initGoodList()
    }

    /**
     * Looks up the SmartRefreshLayout with id springView and returns it after the library init
     * extension is applied with this fragment; requireView throws if called before the view
     * exists.
     */
    override fun getSpringView(): SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)


    override fun loadData() {
        super.loadData()
        // The type is set before the request so that pingLeList runs with "1"; if mMode is null,
        // neither step runs and nothing is requested.
        mMode?.type = "1"
        mMode?.pingLeList()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before the base refresh stops records from the new load being appended after
        // the old ones, and notifying right away keeps the adapter from binding positions that no
        // longer exist.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }


    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Only task 1 is handled here; results for other ids get the base handling alone.
        if (1 == taskId) {
            // An info of any other type throws ClassCastException. Records are appended, not
            // replaced, so two results of 10 records each with no refresh in between leave 20
            // items.
            pingLeftInfo = info as PingLeftInfo
            dataList.addAll(pingLeftInfo.records)
            adapter?.notifyDataSetChanged()
        }

    }


    //设置商品数据
    private fun initGoodList() {
        adapter = PingLeftAdapter(dataList, R.layout.item_red2)
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The local copy lets the null check below smart-cast the adapter, which a mutable field
        // would not allow.
        val adapter = adapter
        // Spacing in pixels from dimen x20, passed as the gap to the divider decorations.
        val verticalSpace = stGetDimensValue(R.dimen.x20)
        val mItemArray = arrayListOf<Int>()
        val headerViewArray = arrayListOf<Int>()
        val mBinding = arrayListOf<ViewDataBinding>()
        if (mRecyclerView != null && adapter != null) {
            //滑动停止时，瀑布流重新分配 span
            val ref = Ref.IntRef()
            ref.element = 0

            @Suppress("UNUSED_EXPRESSION")
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    ref.element += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val pos = IntArray(2)
                    if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                        val layoutManager = mRecyclerView.layoutManager as StaggeredGridLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPositions(pos)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (pos[0] == 1 || pos[1] == 1) {
                                layoutManager.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })

            // Each branch pairs a layout manager with a matching decoration; the transparent
            // colour makes the divider act purely as spacing.
            when (LinearLayoutManager::class.java.simpleName) {
                "LinearLayoutManager" -> {
                    mRecyclerView.layoutManager =
                        LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.VERTICAL, false)
                    mRecyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            mRecyclerView.context, 0,
                            verticalSpace,
                            ContextCompat.getColor(mRecyclerView.context, R.color.st_transparent)
                        )
                    )
                }
                "GridLayoutManager" -> {
                    mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 2)
                    mRecyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            mRecyclerView.context, 2,
                            verticalSpace,
                            ContextCompat.getColor(mRecyclerView.context, R.color.st_transparent)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    mRecyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            mRecyclerView.context, 2,
                            verticalSpace,
                            ContextCompat.getColor(mRecyclerView.context, R.color.st_transparent)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    mRecyclerView.layoutManager = StFlowLayoutManager()
                }
            }
            // Attached after the layout manager is set, so the first layout pass uses that
            // manager.
            mRecyclerView.adapter = adapter

            adapter.setStItemClick {

            }
            if (mRecyclerView is StHeaderRecyclerView) {
                if (mItemArray.isNotEmpty()) {
                    for (i in mItemArray) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(mRecyclerView.context),
                            i, mRecyclerView, false
                        ) as ViewDataBinding
                        mBinding.add(binding)
                        mRecyclerView.addHeaderView(binding.root)
                    }

                }
                if (headerViewArray.isNotEmpty()) {
                    for (i in headerViewArray) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(mRecyclerView.context),
                            i, mRecyclerView, false
                        ) as ViewDataBinding
                        mBinding.add(binding)
                        mRecyclerView.addFooterView(binding.root)
                    }
                }
            }
        }
        // Set outside the null check with a safe call; both the qcTvReaction child and the
        // stRootView row open the detail screen, with args as the tapped row's index into
        // dataList.
        adapter?.stManyViewClick = { it, args ->
            when (it) {
                R.id.qcTvReaction,
                R.id.stRootView -> {
                    // args must be a valid position: null throws from the !!, and an index past
                    // the end of dataList throws IndexOutOfBoundsException, for example after a
                    // refresh has cleared the list.
                    params["goodInfoId"] = dataList[args!!].id
                    params["newType"] = "newPing"
                    // Built from the application context; the bundle makes the new screen slide in
                    // from the right while this one slides out to the left.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    // Throws if the fragment is no longer attached to an activity when the tap is
                    // handled.
                    val hostActivity: Activity = activity!!
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        // Each entry is copied into the extras as a Serializable, so the detail
                        // screen can read goodInfoId and newType from its intent.
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        hostActivity.startActivity(
                            Intent(hostActivity, PingDetail1Activity::class.java).putExtras(extras),
                            options
                        )
                    } else {
                        hostActivity.startActivity(Intent(hostActivity, PingDetail1Activity::class.java), options)
                    }
                }

            }


        }

    }


    /**
     * Declares 1 as this fragment's task id, matching the only id resultData acts on.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }


}
