/*
 * Shows a list of account records inside a pull-to-refresh layout. initData builds the adapter
 * over dataList and sets up the RecyclerView. loadData sets mMode's type to "1" and calls
 * getAccountD, and the result for task 1 comes back through resultData, which appends the records
 * and redraws the list. The adapter holds the dataList instance itself, so the list is only ever
 * changed in place. onRefresh clears that list before the base refresh runs, so a reload does not
 * stack its rows on top of the old ones.
 */
package com.st.tc.ui.fragment.main01.newAccount

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.NAccountDetailAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.account.NewAccountListInfo
import com.st.tc.bean.account.RecordQ
import com.st.tc.databinding.FragmentActiveBinding

/**
 * The default layout id must match FragmentActiveBinding, and that layout must contain springView
 * and recyclerView, because both are looked up by id.
 */
class NewAccountFragment02(override val mLayoutId: Int = R.layout.fragment_active):FlyBaseFragment<AccountNModel2,FragmentActiveBinding>() {
    /**
     * This same instance is handed to the adapter and is never reassigned, so every change made
     * here is what the adapter draws.
     */
    private val dataList = arrayListOf<RecordQ>()
    /**
     * Set only in resultData for task 1; reading it before the first result throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInfo: NewAccountListInfo
    /**
     * Created in initData; resultData dereferences it, so a result delivered before initData would
     * throw.
     */
    private lateinit var adapter: NAccountDetailAdapter
    /**
     * requireView throws if the fragment's view does not exist yet, so this can only be called
     * after the layout is inflated.
     */
    override fun getSpringView(): SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this, false, true, false, true)
    override fun initData() {
        super.initData()
        // Gets the list reference itself, with item_account_n as the row layout.
        adapter = NAccountDetailAdapter(dataList, R.layout.item_account_n)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .run {
                // Read once and passed as the spacing argument to whichever divider decoration is
                // added below.
                val space = this@NewAccountFragment02.stGetDimensValue(R.dimen.x20)
                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    private var mDistance = 0
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        mDistance += dy
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val position = IntArray(2)
                        //判断当前是线性布局管理器LinearLayoutManager还是瀑布流布局管理器StaggeredGridLayoutManager
                        if (LinearLayoutManager::class.java.simpleName == StaggeredGridLayoutManager::class.java.simpleName) {
                            val layoutManager2 = this@run.layoutManager as StaggeredGridLayoutManager
                            layoutManager2.findFirstCompletelyVisibleItemPositions(position)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            //当前状态为停止滑动 且第一个可见的item的位置为1时，
                                if (position[0] == 1 || position[1] == 1) {
                                    layoutManager2.invalidateSpanAssignments()//瀑布流布局显示异常处理
                                }
                        }
                    }
                })

                // The subject is the constant simple name of LinearLayoutManager, so this first
                // branch is the one that matches.
                when (LinearLayoutManager::class.java.simpleName) {
                    LinearLayoutManager::class.java.simpleName -> {
                        // Vertical and not reversed, so the first record is drawn at the top.
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        addItemDecoration(
                            StDividerItemDecoration(
                                context,
                                0,
                                space,
                                color = ContextCompat.getColor(
                                    this.context,
                                    R.color.bgMainColor
                                )
                            )
                        )
                    }
                    GridLayoutManager::class.java.simpleName -> {
                        layoutManager = GridLayoutManager(context, 2)
                        addItemDecoration(
                            StDividerItemDecoration(
                                context,
                                2,
                                space,
                                color = ContextCompat.getColor(this.context, R.color.bgMainColor)
                            )
                        )
                    }
                    StaggeredGridLayoutManager::class.java.simpleName -> {
                        layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        addItemDecoration(
                            StDividerItemDecoration(
                                context,
                                2,
                                space,
                                color = ContextCompat.getColor(this.context, R.color.bgMainColor)
                            )
                        )
                    }
                    StFlowLayoutManager::class.java.simpleName -> layoutManager =
                        StFlowLayoutManager()
                }
                // Qualified with the fragment label because, inside run, a bare adapter refers to
                // the RecyclerView's own property.
                adapter = this@NewAccountFragment02.adapter
                // The handler is an empty lambda, so tapping a row does nothing here.
                this@NewAccountFragment02.adapter.stItemClick = { //每个条目点击事件
                }
                // When the view is an StHeaderRecyclerView, each layout id in headList and then
                // footList is inflated with data binding and attachToParent set to false, so
                // addHeaderView or addFooterView does the attaching. The bindings are kept in
                // stHeaderMVids with headers before footers.
                if (this is StHeaderRecyclerView) {
                    var footList = arrayListOf<Int>()
                    var headList = arrayListOf<Int>()
                    var stHeaderMVids = arrayListOf<ViewDataBinding>()
                    if (!headList.isNullOrEmpty()) {
                        headList.forEach {
                            var headBind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(
                                this.context), it, this, false)
                            stHeaderMVids.add(headBind)
                            addHeaderView(headBind.root)
                        }
                    }
                    if (!footList.isNullOrEmpty()) {
                        footList.forEach {
                            var footBind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(
                                this.context), it, this, false)
                            stHeaderMVids.add(footBind)
                            addFooterView(footBind.root)
                        }
                    }

                }
            }

    }

    override fun loadData() {
       // The type is set as the string "1" before the request; if mMode is null, neither step runs
       // and nothing loads.
       mMode?.type=1.toString()
        mMode?.getAccountD()
    }

    /**
     * Only taskId 1, the id registered in initTaskId, is handled; any other id falls through the
     * when. The payload is cast without a check.
     */
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as NewAccountListInfo
               // Appends rather than replaces: a result of 10 records followed by another of 10
               // gives 20 rows, unless onRefresh cleared the list in between.
               dataList.addAll(mInfo.records)
                // A full redraw is needed because the adapter reads this same list and was not
                // told which rows were added.
                adapter.notifyDataSetChanged()

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared before super so the reload that the refresh starts begins from an empty list.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }

    /**
     * Returns only 1, which matches the single branch in resultData.
     */
    override fun initTaskId() = intArrayOf(1)
}
