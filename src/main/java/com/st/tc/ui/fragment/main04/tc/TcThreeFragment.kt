/*
 * Shows the user's friend team in a pull-to-refresh list, with count labels above it. Loading
 * starts with mMode.myFriend(). A task 1 result fills the labels, keeps the info for the click
 * handler, sets onlyDirect and onlyVip on mMode and calls getGroupList(). A task 2 result appends
 * records to dataList and redraws the adapter. A refresh empties dataList first, and the stClick01
 * button opens NewFriendDActivity only after task 1 has arrived with hasPerm equal to 1.
 */
package com.st.tc.ui.fragment.main04.tc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.MyGroupAdapter
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.aNew.FriendStInfo
import com.st.tc.bean.aNew.GuErFriendInfo
import com.st.tc.bean.aNew.GuErFriendRecord
import com.st.tc.databinding.FragmentNewFriendBinding
import com.st.tc.databinding.ItemNfBinding
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.NewFriendDActivity

/**
 * The default layout id lets newInstance() build the fragment with no arguments.
 */
class TcThreeFragment(override val mLayoutId  : Int = R.layout.fragment_new_friend) : FlyTitleBaseFragment<TcThreeModel, FragmentNewFriendBinding>() {
    
    companion object {
        fun newInstance(): TcThreeFragment {
            return TcThreeFragment()
        }
    }
    
    /**
     * Created in initList; every later use goes through ?. so calls made before then are skipped.
     */
    private  var adapter: MyGroupAdapter? = null
    lateinit var mInfo: FriendStInfo
    /**
     * Grows only through task 2 results and is emptied only by onRefresh, with
     * notifyDataSetChanged called after each change.
     */
    private val dataList = ArrayList<GuErFriendRecord>()
    
    /**
     * These ids match the two branches handled in resultData.
     */
    override fun initTaskId() = intArrayOf(1, 2)
    /**
     * super.initData() runs first, then the toolbar, list and click setup; all three call
     * requireView(), so the fragment's view must already exist.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }
    
    private fun initBg() {
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter("我的好友", R.color.white, R.dimen.st_text36)
    }
    
    private fun initClick() {
        setOnClickListener(requireView().findViewById<TextView>(R.id.stClick01)) {
            if (this == requireView().findViewById<TextView>(R.id.stClick01)){
                // mInfo is lateinit and is only assigned when task 1 arrives, so a tap before that
                // result is ignored.
                if (this@TcThreeFragment::mInfo.isInitialized && mInfo.hasPerm == 1) {
                    // Builds an options bundle so the new screen slides in from the right while
                    // this one slides out to the left.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    // The !! throws if the fragment is no longer attached to an activity when the
                    // tap is handled.
                    val host: Activity = this@TcThreeFragment.activity!!
                    host.startActivity(Intent(host, NewFriendDActivity::class.java), bundle)
                }

            }
        }
    }
    
    private fun initList() {
        // The cast widens the element type to nullable to fit the adapter's constructor; the list
        // object is the fragment's own dataList.
        adapter = MyGroupAdapter(1,dataList as ArrayList<GuErFriendRecord?>,  R.layout.item_nf)
        val listView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val listAdapter: StRecyclerAdapter<GuErFriendRecord, ItemNfBinding>? = adapter
        val itemClick: (Int) -> Unit = {}
        val dividerColor = com.st.library.R.color.line_background
        val dividerSize = listView.stGetDimensValue(com.st.library.R.dimen.x1)
        val headerLayouts = ArrayList<Int>()
        val footerLayouts = ArrayList<Int>()
        val headerBindings = ArrayList<ViewDataBinding>()
        // The when below picks its branch by this class's simple name, so with LinearLayoutManager
        // the list gets a vertical linear layout and a divider, and the staggered check in the
        // scroll listener does not match.
        val layoutManagerClass = LinearLayoutManager::class.java
        if (listAdapter != null) {
            var scrollY = 0
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Keeps a running vertical offset by summing each dy; scrolls of 30 then -10
                    // leave it at 20.
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // One slot for each of the two spans of the staggered grid.
                    val positions = IntArray(2)
                    // Staggered grids re-balance their spans once scrolling stops at the top
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = listView.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // State 0 is the idle state; for example, if the scroll stops with span
                        // positions [1, 4], item 1 is the first fully visible item and the spans
                        // are rebuilt.
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    listView.layoutManager = GridLayoutManager(listView.context, 2)
                    listView.addItemDecoration(
                        StDividerItemDecoration(listView.context, 2, dividerSize, ContextCompat.getColor(listView.context, dividerColor))
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    listView.layoutManager = StaggeredGridLayoutManager(2, 1)
                    listView.addItemDecoration(
                        StDividerItemDecoration(listView.context, 2, dividerSize, ContextCompat.getColor(listView.context, dividerColor))
                    )
                }
                "StFlowLayoutManager" -> listView.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    // Orientation 1 is vertical, and false keeps the normal item order.
                    listView.layoutManager = LinearLayoutManager(listView.context, 1, false)
                    listView.addItemDecoration(
                        StDividerItemDecoration(listView.context, 0, dividerSize, ContextCompat.getColor(listView.context, dividerColor))
                    )
                }
            }
            listView.adapter = listAdapter
            // The click callback is an empty lambda, so tapping a row triggers nothing from this
            // fragment.
            listAdapter.stItemClick = itemClick
            if (listView is StHeaderRecyclerView) {
                if (headerLayouts.isNotEmpty()) {
                    for (layoutId in headerLayouts) {
                        // Inflated with listView as parent for layout params but not attached,
                        // since addHeaderView does the attaching.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(listView.context), layoutId, listView, false)
                        headerBindings.add(binding)
                        listView.addHeaderView(binding.root)
                    }
                }
                if (footerLayouts.isNotEmpty()) {
                    for (layoutId in footerLayouts) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(listView.context), layoutId, listView, false)
                        headerBindings.add(binding)
                        listView.addFooterView(binding.root)
                    }
                }
            }
        }
    }
    
    
    override fun getSpringView(): SmartRefreshLayout  = requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    override fun loadData() {
        // Starts the load chain; getGroupList() is only called from the task 1 branch of
        // resultData.
        mMode?.myFriend()
    }
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Task 2 only appends, so the old records are cleared and the adapter is notified before
        // the base refresh runs.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
    
    @SuppressLint("SetTextI18n")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Stored so the stClick01 handler can check hasPerm; for example, directNum 5
                // makes the label end in "(5)".
                mInfo = info as FriendStInfo
                requireView().findViewById<TextView>(R.id.allNum).text = mInfo.teamNum.toString()
                requireView().findViewById<TextView>(R.id.st01).text = "直推人数(${(mInfo.directNum)})"
                // Both values are set before getGroupList() is called, so that call sees
                // onlyDirect as "1" and onlyVip as "0".
                mMode?.onlyDirect = "1"
                mMode?.onlyVip = "0"
                mMode?.getGroupList()
            }
            
            2 -> {
                // Records are appended after the ones already there without any duplicate check,
                // so only onRefresh resets the list.
                dataList.addAll((info as GuErFriendInfo).records)
                adapter?.notifyDataSetChanged()
            }
        }
    }
    
    override fun clickBackIcon() {
        // activity?. makes this a no-op once the fragment is detached.
        activity?.finish()
    }
    
}
