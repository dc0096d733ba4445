/*
 * Shows a list of transaction records in a vertical RecyclerView and opens a detail screen when a
 * row is tapped. initData sets up the status bar, the title bar and its single menu entry, then
 * wires the list before any data arrives. requestData asks the model for records, and resultData
 * handles task id 0x01 by refilling dataList, the one list that both the adapter and the
 * item-click handler read. A tapped row's RecordListInfo goes into the params map, and every entry
 * of that map is passed as a Serializable extra to TaskDetailActivity. The menu entry opens
 * TaskMenuActivity, and both screens open with the same slide animation.
 */
package com.st.tc.ui.activity.main.main04.tcLife.taskRecord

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
import com.st.library.base.StApplication
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TaskRecordAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.RecordListInfo
import com.st.tc.databinding.ActivityTaskRecordBinding
import com.st.tc.databinding.ItemTaskRecordBinding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.detail.TaskDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMenu.TaskMenuActivity
import java.io.Serializable

/**
 * 功能描述：交易流水
 */
class TaskRecordActivity(override val mLayoutId: Int = R.layout.activity_task_record) :
    FlyTitleBaseActivity<TaskRecordModel, ActivityTaskRecordBinding>() {

    /**
     * params lives as long as the activity, and each tap overwrites the "recordListInfo" key, so
     * only the most recently tapped record is sent; any other key put here would go along with
     * every detail launch.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * Finds the springView refresh layout and returns it after the library init call; this
     * override supplies the refresh container to the base class.
     */
    override fun getSpringView(): SmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.springView).init(this, true, false)
    private lateinit var adapter: TaskRecordAdapter
    /**
     * The adapter is built with this list, clicks index into it and resultData refills it; it is a
     * val, so updates go through clear and addAll on the same object.
     */
    private val dataList: ArrayList<RecordListInfo> = arrayListOf()

    override fun initData() {
        super.initData()
        initBg()
        // adapter is lateinit and is assigned here, so resultData's notifyDataSetChanged would
        // throw UninitializedPropertyAccessException if it ran before this setup.
        initDataList()
        initClick()
    }

    private fun initBg() {
        this.stStatusBarInit(R.color.st_white, 0, false, false, true)
        this.initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)
        this.setTitleCenter(getString(R.string.stContent106), R.color.mainColor, R.dimen.st_text36)
        // The menu has one label; the click ignores position and always opens TaskMenuActivity,
        // with slide_right_in for the incoming screen and slide_left_out for this one.
        this.initMenu(arrayListOf("交易明细"), { position, _ ->
            val bundle = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            this.startActivity(Intent(this, TaskMenuActivity::class.java), bundle)
        })
    }

    private fun initDataList() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // This holds a class's simple name as a String, "LinearLayoutManager", not a layout
        // manager; both when blocks below match on it, so the vertical LinearLayoutManager branch
        // is the one taken.
        val linearLayoutManager = LinearLayoutManager::class.java.simpleName
        adapter = TaskRecordAdapter(dataList, R.layout.item_task_record)
        val viewAdapter: StRecyclerAdapter<RecordListInfo, ItemTaskRecordBinding> = adapter
        val dimensValue = stGetDimensValue(R.dimen.x20)
        // position comes from the adapter's item-click callback; dataList[position] throws
        // IndexOutOfBoundsException if it falls outside the current list.
        val clickListener: ((position: Int) -> Unit) = { position ->
            val item = dataList[position]
            params["recordListInfo"] = item
            //详情
            val bundle = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            if (params.isNotEmpty()) {
                // Each map entry becomes a Serializable extra under its own key, so the detail
                // screen finds the record under "recordListInfo".
                val extras = Bundle()
                params.forEach { (key, value) -> extras.putSerializable(key, value) }
                this.startActivity(Intent(this, TaskDetailActivity::class.java).putExtras(extras), bundle)
            } else {
                this.startActivity(Intent(this, TaskDetailActivity::class.java), bundle)
            }
        }

        val headerViewInts = arrayListOf<Int>()
        val footerViewInts = arrayListOf<Int>()
        val bindings = arrayListOf<ViewDataBinding>()
        // findViewById yields null if the layout lacks the id; the ?.let then skips all list
        // setup, leaving no listener, layout manager or adapter on the view.
        recyclerView?.let {
            viewAdapter?.let {
                // 当前的item偏移量
                var currentOffset = 0
                //添加监听器，监听RecyclerVie滚动状态
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    //监听RecyclerVie滚动过程
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int, //x轴偏移量
                        dy: Int //y轴偏移量
                    ) {
                        // currentOffset is captured by this listener and sums dy, so scrolling
                        // down 30px and then up 10px leaves it at 20.
                        super.onScrolled(recyclerView, dx, dy)
                        //累加每个item的偏移量
                        currentOffset += dy
                    }

                    //监听RecyclerVie滚动状态
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Sized for two spans, because findFirstCompletelyVisibleItemPositions
                        // writes one position per column, e.g. [1, 2] when items 1 and 2 are the
                        // first fully shown.
                        val visiblePositions = IntArray(2)
                        //瀑布流的刷新需要调用这个方法：invalidateSpanAssignments()
                        when (linearLayoutManager) {
                            "LinearLayoutManager" -> {}
                            "GridLayoutManager" -> {}
                            "StaggeredGridLayoutManager" -> {
                                val staggeredGridLayoutManager =
                                    recyclerView.layoutManager as StaggeredGridLayoutManager
                                //返回的是一个数组（当列数为2时），数组的两个值分别是StaggeredGridLayout左右两列的position
                                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(
                                    visiblePositions
                                )
                                // newState 0, 1 and 2 are RecyclerView's idle, dragging and
                                // settling states; only the idle state does any work.
                                when (newState) {
                                    //当RecyclerView静止时
                                    0 -> {
                                        // When scrolling stops with item 1 as the first fully
                                        // visible item in either column, invalidateSpanAssignments
                                        // makes the staggered manager work out each item's column
                                        // again on the next layout.
                                        if (visiblePositions[0] == 1 || visiblePositions[1] == 1) {
                                            staggeredGridLayoutManager.invalidateSpanAssignments()
                                        }
                                    }
                                    // 拖拽时
                                    1 -> {}
                                    //惯性滑动时
                                    2 -> {}
                                    else -> {}
                                }
                            }
                            "StFlowLayoutManager" -> {}
                        }
                    }
                })

                // The layout manager and its matching divider are picked by the same string; in
                // the linear branch the divider is dimensValue (R.dimen.x20) thick and drawn in
                // bgMainColor between rows.
                when (linearLayoutManager) {
                    "LinearLayoutManager" -> {
                        recyclerView.layoutManager = LinearLayoutManager(
                            recyclerView.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView.addItemDecoration(
                            StDividerItemDecoration(
                                recyclerView.context,
                                0,
                                dimensValue, //宽或高度
                                ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                            )
                        )
                    }

                    "GridLayoutManager" -> {
                        recyclerView.layoutManager =
                            GridLayoutManager(recyclerView.context, 2) //列，默认纵向
                        recyclerView.addItemDecoration(
                            StDividerItemDecoration(
                                recyclerView.context,
                                2,
                                dimensValue, //宽或高度
                                ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                            )
                        )
                    }

                    "StaggeredGridLayoutManager" -> {
                        recyclerView.layoutManager = StaggeredGridLayoutManager(
                            2,
                            StaggeredGridLayoutManager.VERTICAL
                        ) //列，纵向
                        recyclerView.addItemDecoration(
                            StDividerItemDecoration(
                                recyclerView.context,
                                2,
                                dimensValue, //宽或高度
                                ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                            )
                        )
                    }

                    "StFlowLayoutManager" -> {
                        recyclerView.layoutManager = StFlowLayoutManager()
                    }

                    else -> {}
                }
                // The click lambda captures dataList and params rather than copies of them, so a
                // tap reads whatever the list holds at that moment.
                recyclerView.adapter = viewAdapter
                //回调监听接口
                viewAdapter.setStItemClick(clickListener)

                // Headers and footers are added only when the view is an StHeaderRecyclerView;
                // headerViewInts and footerViewInts are empty as built above, so the loops inflate
                // nothing.
                when (recyclerView) {
                    //如果本身就是StHeaderRecyclerView，则直接执行addHeaderView、addFooterView
                    is StHeaderRecyclerView -> {
                        //如果是StHeaderRecyclerView，判断要不要添加head头部
                        if (headerViewInts.isNotEmpty()) {
                            // Each layout id is inflated with attachToRoot false so recyclerView
                            // only supplies layout params, and the header view is then added by
                            // addHeaderView.
                            headerViewInts.forEach {
                                //headerView有一个数组集合
                                val inflate: ViewDataBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(recyclerView.context),
                                    it,
                                    recyclerView,
                                    false
                                )
                                // The binding is kept in bindings alongside its root view, which
                                // is what gets attached.
                                bindings.add(inflate)
                                (recyclerView).addHeaderView(inflate.root)
                            }
                        }
                        //如果是StHeaderRecyclerView，判断要不要添加footer底部
                        if (footerViewInts.isNotEmpty()) {
                            footerViewInts.forEach {
                                //footerView有一个数组集合
                                val inflate: ViewDataBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(recyclerView.context),
                                    it,
                                    recyclerView,
                                    false
                                )
                                bindings.add(inflate)
                                (recyclerView).addFooterView(inflate.root)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // The safe call means no request is made while mMode is null, and the list stays empty.
        mMode?.taskRecordList()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0x01 -> {
                // The cast is unchecked: a non-List throws ClassCastException here, but element
                // types are only checked when an element is later read as RecordListInfo.
                val list = info as List<RecordListInfo>
                // clear before addAll replaces the rows instead of appending them, so repeated
                // refreshes add no duplicates and an empty result empties the screen.
                dataList.clear()
                dataList.addAll(list)
                // notifyDataSetChanged rebinds every row, since no per-item change is computed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    //子类实现
    override fun initTaskId(): IntArray {
        // Lists the task ids this screen takes; 0x01 matches the only branch in resultData, so any
        // other id reaching resultData gets just the super call.
        return intArrayOf(
            0x01
        )
    }

    //初始化点击
    private fun initClick() {

    }

}
