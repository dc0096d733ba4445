/*
 * Shows a pull-to-refresh list of orders, requests orders with status "2" from the model, and lets
 * the user confirm receipt of an order. initData builds the adapter over dataList, sets up the
 * RecyclerView, and wires the confirm callback to mMode.sureGetGood. Replies come back through
 * resultData, keyed by the task ids that initTaskId declares. Task 1 appends the returned records
 * to dataList. Task 3 clears dataList and requests the list again. dataList is the state shared by
 * the adapter, the confirm callback and resultData, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.st.tc.ui.fragment.main04.order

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
import com.st.tc.adapter.OrderAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.good.OrderInfo
import com.st.tc.bean.good.RecordX
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.ui.activity.main.main04.order.OrderModel4

class ShopOrderFragment04(@LayoutRes override val mLayoutId: Int=R.layout.fragment_tab_list): FlyBaseFragment<OrderModel4, FragmentTabListBinding>() {

    /** 返回的布局 */

    private  var adapter: OrderAdapter ?= null

    /**
     * Set only when a task 1 reply arrives, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private  lateinit var mInfo: OrderInfo

    /**
     * The adapter is built from this same list, and the confirm callback indexes into it by
     * adapter position.
     */
    private  val dataList: MutableList<RecordX> = mutableListOf<RecordX>()

    /**
     * 获取刷新控件
     */
    override fun getSpringView(): SmartRefreshLayout? = view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this, true, true)

    /** 接口任务队列 */
    override fun initTaskId(): IntArray =intArrayOf(
        1,
        3
    )

    /**
     * 初始化要显示的数据
     */
    override fun initData(){
        // The base setup runs before the list is configured.
        super.initData()
        // The cast succeeds because mutableListOf returns a java.util.ArrayList on the JVM.
        adapter = OrderAdapter(dataList as ArrayList<RecordX>, R.layout.item_trade_list)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)?.run {//添加分割线
            /** 分割线 */
            val dividerItemDecoration = this@ShopOrderFragment04.stGetDimensValue(R.dimen.x20)
            /** 头布局列表 */
            val headerList = mutableListOf<Int>()
            /** 尾布局列表 */
            val footerList = mutableListOf<Int>()
            /** 头尾布局绑定列表 */
            val emptyList = mutableListOf<ViewDataBinding>()
            /** 列表使用的布局管理器类型 */
            val mLayoutManager = LinearLayoutManager::class.java
            //处理滑动
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // A running vertical offset, equal to the sum of every dy since the listener was
                // added; for example, scrolling down 30 and then up 10 leaves 20.
                var mScollYDistance :Int = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mScollYDistance += dy
                    val position=mScollYDistance//滚动距离
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //瀑布流方式时修复滑动过程中图片间的复位
                    if (mLayoutManager.simpleName == StaggeredGridLayoutManager::class.java.simpleName) {
                        // The two slots match the two spans of the staggered manager, and the call
                        // below fills in each span's first fully visible position.
                        val heightS = IntArray(2)
                        val layoutManager = (layoutManager as StaggeredGridLayoutManager)
                        layoutManager.findFirstCompletelyVisibleItemPositions(heightS)
                        if (newState==RecyclerView.SCROLL_STATE_IDLE){
                            // When scrolling has stopped and either span's first fully visible
                            // item is position 1, the span assignments are recomputed so the items
                            // are laid out again.
                            if (heightS[0] == 1 || heightS[1] == 1) {
                                layoutManager.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })

            // mLayoutManager holds LinearLayoutManager, so this picks the single-column branch,
            // which uses a vertical layout and a divider whose size comes from R.dimen.x20.
            when (mLayoutManager.simpleName) {
                StFlowLayoutManager::class.java.simpleName -> layoutManager = StFlowLayoutManager()

                LinearLayoutManager::class.java.simpleName -> {//1列
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            0,
                            dividerItemDecoration,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }

                GridLayoutManager::class.java.simpleName -> {//效果2列
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            dividerItemDecoration,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }

                StaggeredGridLayoutManager::class.java.simpleName -> {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            dividerItemDecoration,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
            }
            // Inside run, a plain adapter means RecyclerView.adapter, so the qualifier is needed
            // to read the fragment's own adapter.
            adapter=this@ShopOrderFragment04.adapter

            this@ShopOrderFragment04.adapter?.setStItemClick { }
            // Headers and footers are added only when the view is an StHeaderRecyclerView. Each
            // layout is inflated without being attached to its parent, and its binding is kept in
            // emptyList.
            if (this is StHeaderRecyclerView){
                if (headerList.isNotEmpty()){
                    headerList.forEach { layoutId ->
                        addHeaderView(DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            layoutId,
                            this,
                            false
                        ).apply {
                            emptyList.add(this)
                        }.root)
                    }
                }
                if (footerList .isNotEmpty()){
                    footerList.forEach { layoutId ->
                        addFooterView(DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            layoutId,
                            this,
                            false
                        ).apply {
                            emptyList.add(this)
                        }.root)
                    }
                }
            }
        }
        //订单状态为1或2时可确认收货
        adapter?.stSureClick = { position ->
            when(dataList[position].orderStatus){
                // Any other status is ignored. A sureGetGood call is answered as task 3 in
                // resultData, and an out-of-range position would throw from dataList.
                1->
                    mMode?.sureGetGood(dataList[position].id)
                2->
                    mMode?.sureGetGood(dataList[position].id)
            }


        }

    }

    /**
     * 获取数据
     */
    override fun loadData() {
        // Status "2" is the only filter this fragment requests, and the same value is used again
        // after a confirm.
        mMode?.orderList(orderStatus = "2")
    }

    /**
     * 下拉刷新
     * @param refreshLayout RefreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Task 1 replies append with addAll, so clearing here stops a refresh from stacking the
        // new records on top of the old ones.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId:Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 ->{
                // The reply is cast to OrderInfo, and any other type throws ClassCastException.
                // Its records are appended, not replaced, which is why refresh and task 3 clear
                // the list first.
                mInfo=info as OrderInfo
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }
            // Task 3 answers a confirm-receipt call: the list is emptied and reloaded with status
            // "2", the same filter used by loadData.
            3->{
                dataList.clear()
                adapter?.notifyDataSetChanged()
                mMode?.orderList(orderStatus = "2")//重新加载列表
            }
        }
    }

}
