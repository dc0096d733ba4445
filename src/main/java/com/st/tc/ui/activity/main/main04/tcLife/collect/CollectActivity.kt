/*
 * Shows the user's collected goods in a pull-to-refresh list and opens the goods detail page when
 * an item is tapped. initData styles the status bar, toolbar and centered title, then builds the
 * adapter over dataList and configures the RecyclerView. requestData asks the model for the
 * collect list. The result arrives in resultData under task id 0, the one id that initTaskId
 * declares, and replaces dataList's contents in place before the adapter is notified.
 * Pull-to-refresh first empties dataList and redraws it, then hands off to the base refresh.
 */
package com.st.tc.ui.activity.main.main04.tcLife.collect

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
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.CollectAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.CollectInfo
import com.st.tc.databinding.ActivityCollectBinding
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import java.io.Serializable
import java.util.ArrayList

//收藏列表
class CollectActivity(
//布局id
    override val mLayoutId: Int = R.layout.activity_collect

) : FlyTitleBaseActivity<CollectModel, ActivityCollectBinding>() {

    //收藏商品列表的Adapter
    private var endAdapter: CollectAdapter? = null
    /**
     * Holds the last list delivered for task 0 and is assigned in resultData before it is read;
     * dataList takes its own copy of the elements through addAll.
     */
    private lateinit var mInfo: List<CollectInfo>
    /**
     * This one list is passed to the adapter and read by the click handler. It is cleared and
     * refilled in place rather than reassigned, so dataList[position] reads the same list the
     * adapter was built with.
     */
    private var dataList: ArrayList<CollectInfo> = ArrayList()

    //传参数到下个页面
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * 布局id
     */

    override fun getSpringView(): SmartRefreshLayout? {
        // Load more is turned off, so the layout offers only pull-to-refresh.
        val layout: SmartRefreshLayout = findViewById(R.id.springView)
        return layout.init(this, isEnableLoadMore = false)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Base setup runs first, then the toolbar, then the list. The adapter should exist before
        // resultData notifies it, although the ?. call there also tolerates a null adapter.
        super.initData()
        //初始化顶部背景
        initBg()
        //初始化收藏商品列表
        initDataList()
    }

    /**
     * 初始化顶部背景
     */
    private fun initBg() {
        stStatusBarInit(statusBarColor = R.color.white, isDarkFont = true)
        // A white toolbar with a black back icon suits the dark status bar font set just above.
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        //设置居中标题
        setTitleCenter(getString(R.string.stContent87), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * 初始化收藏商品列表
     */
    private fun initDataList() {
            //创建商品收藏的Adapter
            endAdapter = CollectAdapter(dataList, R.layout.item_collect)
            //获取适配的recyclerview
            val recyclerView: RecyclerView? = findViewById(R.id.recyclerViewEnd)

            //创建Adapter
            val mAdapter = endAdapter
            //添加间距
            val mSpace: Int = stGetDimensValue(R.dimen.x20)

            //点击item
            val mItemClick: ((position: Int) -> Unit)? = { position ->
                //点击跳转商品详情
                params["type"] = "normal"
                params["goodInfoId"]  =dataList[position].id
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                if (params.isNotEmpty()) {
                    // params is a member map, so each click overwrites type and goodInfoId, and
                    // every entry is copied into the extras as a Serializable. For example,
                    // tapping row 3 sends dataList[3].id as goodInfoId.
                    val extras = Bundle()
                    for ((key, value) in params) {
                        extras.putSerializable(key, value)
                    }
                    // The custom animation bundle is passed as start options, so the detail page
                    // slides in from the right while this page slides out to the left.
                    startActivity(Intent(this, GDetailActivity::class.java).putExtras(extras), options)
                } else {
                    startActivity(Intent(this, GDetailActivity::class.java), options)
                }
            }

            //头部和尾部布局的id集合
            val mHeaders: ArrayList<Int> = arrayListOf()
            // Layout ids added to mHeaders or mFooters are inflated below as header or footer
            // rows, and each binding is kept in mBindings.
            val mFooters: ArrayList<Int> = arrayListOf()
            //头部和尾部布局的Binding集合
            val mBindings: ArrayList<ViewDataBinding> = arrayListOf()
            // Everything below runs only when recyclerViewEnd was found; without it the list stays
            // unconfigured.
            recyclerView?.run {
                //滑动距离的总和
                var totalDistance: Int = 0
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // dy is positive when scrolling toward later items and negative when
                        // scrolling back, so totalDistance holds the net vertical offset. For
                        // example, +300 then -120 leaves 180.
                        super.onScrolled(recyclerView, dx, dy)
                        //竖直方向上的滑动距离
                        totalDistance += dy
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Sized for two spans, matching the two-column StaggeredGridLayoutManager
                        // configured below.
                        val mPositions = IntArray(2)
                        when (LinearLayoutManager::class.java.simpleName) {
                            StaggeredGridLayoutManager::class.java.simpleName -> {
                                val mLayoutManager =
                                    layoutManager as StaggeredGridLayoutManager
                                mLayoutManager.findFirstCompletelyVisibleItemPositions(
                                    mPositions
                                )
                                //处理瀑布流布局在数据有变化后出现错乱的问题：
                                //处于SCROLL_STATE_IDLE状态，并且第一个完整可见的item位置为1
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && (mPositions[0] == 1
                                        || mPositions[1] == 1)
                                )
                                //重新排列StaggeredGridLayoutManager中的Item
                                    mLayoutManager.invalidateSpanAssignments()
                            }
                        }
                    }

                })
                //根据布局管理器类型设置布局和间距
                when (LinearLayoutManager::class.java.simpleName) {
                    "LinearLayoutManager" -> {
                        // The when subject is the simple name of LinearLayoutManager, so this
                        // branch applies: a vertical, non-reversed list with a divider of mSpace
                        // (the x20 dimension) in bgMainColor.
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        addItemDecoration(
                            StDividerItemDecoration(
                                context,
                                0,
                                mSpace,
                                ContextCompat.getColor(context, R.color.bgMainColor)
                            )
                        )

                    }

                    "GridLayoutManager" -> {
                        //第二个参数：每行显示item的个数
                        layoutManager =
                            GridLayoutManager(context, 2)
                        addItemDecoration(
                            StDividerItemDecoration(
                                context,
                                2,
                                mSpace,
                                ContextCompat.getColor(context, R.color.bgMainColor)
                            )
                        )
                    }

                    "StaggeredGridLayoutManager" -> {
                        //第一个参数：每行显示item的个数//第二个参数：方向
                        layoutManager =
                            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                        addItemDecoration(
                            StDividerItemDecoration(
                                context,
                                2,
                                mSpace,
                                ContextCompat.getColor(context, R.color.bgMainColor)
                            )
                        )
                    }

                    "StFlowLayoutManager" ->
                        layoutManager = StFlowLayoutManager()

                }
                //设置适配器
                adapter = mAdapter
                //设置item点击事件
                mItemClick?.let { mAdapter?.setStItemClick(it) }

                //头部和尾部布局需借助自定义的StHeaderRecyclerView
                if (this is StHeaderRecyclerView) {
                    //头部
                    mHeaders.run {
                        if (isNotEmpty()) {
                            for (id in this) {
                                // Inflating with attachToRoot false takes layout params from the
                                // RecyclerView but leaves the root detached, so addHeaderView can
                                // add it as a header row.
                                val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                                    LayoutInflater.from(context),
                                    id,
                                    recyclerView,
                                    false
                                )
                                mBindings.add(mBinding)
                                addHeaderView(mBinding.root)
                            }
                        }
                    }
                    //尾部
                    mFooters.run {
                        if (isNotEmpty()) {
                            for (id in this) {
                                val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                                    LayoutInflater.from(context),
                                    id,
                                    recyclerView,
                                    false
                                )
                                mBindings.add(mBinding)
                                addFooterView(mBinding.root)
                            }
                        }
                    }
                }
            }
        }


    /**
     * 请求数据
     */
    override fun requestData() {
        super.requestData()
        // The reply is handled in resultData under task id 0, the only id that initTaskId lists.
        mMode?.collectList()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新数据源
        dataList.clear()
        // Clearing and notifying before the base refresh removes stale rows at once; the list is
        // refilled only when resultData receives task 0 again.
        endAdapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * 界面返回的数据
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            //收藏列表任务
            0 -> {
                // The cast assumes task 0 delivers a List<CollectInfo>; any other type throws
                // ClassCastException here.
                mInfo = (info as List<CollectInfo>)
                // Clearing before addAll replaces the rows instead of appending to them: a reply
                // of 5 items after one of 8 leaves exactly 5 rows.
                dataList.clear()
                dataList.addAll(mInfo)
                endAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化任务队列
     */
    override fun initTaskId(): IntArray = intArrayOf(0)

}
