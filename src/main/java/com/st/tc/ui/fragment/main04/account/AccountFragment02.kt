/*
 * Shows a vertical list of account records, loaded through AccountDetailModel according to the
 * host activity's "type" extra. initData builds the adapter over dataList and sets up the
 * RecyclerView, and loadData picks which model request to start. resultData appends each
 * AccountPageInfo's records for task ids 2, 3 and 4 and redraws, and onRefresh empties the list
 * before the base refresh runs. dataList is the state shared by the adapter and these callbacks,
 * so initData must assign the lateinit adapter before resultData or onRefresh use it.
 */
package com.st.tc.ui.fragment.main04.account

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.AccountDetailAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.aNew.AccountPageInfo
import com.st.tc.bean.aNew.AccountPageRecord
import com.st.tc.databinding.FragmentAccountBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailModel

/**
 * The layout id defaults to fragment_account, which must contain the springView and recyclerView
 * ids looked up below.
 */
class AccountFragment02(override val mLayoutId:Int = R.layout.fragment_account) :
    FlyBaseFragment<AccountDetailModel,FragmentAccountBinding>(){

    /**
     * Looked up through requireView, so calling this before the view exists or after it is
     * destroyed throws IllegalStateException.
     */
    override fun getSpringView(): SmartRefreshLayout? = requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this, true, true)

    private lateinit var adapter: AccountDetailAdapter
    /**
     * Created as an ArrayList, so the cast when building the adapter succeeds; resultData and
     * onRefresh mutate this list and then notify the adapter.
     */
    private var dataList: MutableList<AccountPageRecord> = arrayListOf()    //列表数据

    /**
     * Declares task ids 0 to 4, but resultData adds its own handling only for 2, 3 and 4; ids 0
     * and 1 get only the base handling.
     */
    override fun initTaskId(): IntArray? = intArrayOf(0, 1, 2, 3, 4)

    override fun initData() {
        super.initData()

        //创建适配器
        adapter = AccountDetailAdapter(1, dataList as ArrayList<AccountPageRecord>, R.layout.item_account_detail)

        //列表相关控件定义
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Upcasts the adapter property to its StRecyclerAdapter base and shadows it for the rest
        // of initData; since the property was just assigned, only the recyclerView null check
        // below can skip the setup.
        val adapter: StRecyclerAdapter<AccountPageRecord, ItemAccountDetailBinding>? = adapter
        // Used as the divider size passed to StDividerItemDecoration.
        val spaceNum = stGetDimensValue(R.dimen.x20) //列表分隔

        val headerList =arrayListOf<Int>()    //头部数据
        val footerList =arrayListOf<Int>()    //底部数据
        val bindList =arrayListOf<ViewDataBinding>() //头部尾部绑定
        //列表加载
        if(recyclerView!=null&&adapter!=null) {
            //滚动监听
            var totalDy = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Keeps a running vertical offset by summing each delta, e.g. scrolling dy 30
                    // then dy -10 leaves totalDy at 20.
                    totalDy += dy   // 累加y值
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (LinearLayoutManager::class.java.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                            // The array length must equal the span count of the staggered manager,
                            // which is 2 below.
                            val positions = IntArray(2)
                            layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                            // Span assignments are recomputed only once scrolling is idle and
                            // either column's first fully visible position is 1.
                            if (RecyclerView.SCROLL_STATE_IDLE == newState
                                && (positions[0] == 1 || positions[1] == 1)
                            ) {
                                // 当停止滚动且第一个可见位置为1的时候，UI和数据重新排列
                                layoutManager.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })

            //列表添加布局
            when(LinearLayoutManager::class.java.simpleName){
                "LinearLayoutManager"->{
                    // This branch is the one taken, because the when subject is the simple name of
                    // LinearLayoutManager itself; the list is vertical and not reversed.
                    recyclerView.layoutManager =LinearLayoutManager(recyclerView.context,LinearLayoutManager.VERTICAL,false)   //核心方法，改变第二个参数可以改变排列方式
                    recyclerView.addItemDecoration(StDividerItemDecoration(
                        recyclerView.context,
                        LinearLayoutManager.HORIZONTAL, //东西方向,
                        spaceNum,
                        ContextCompat.getColor(recyclerView.context,R.color.bgMainColor)))
                }
                "GridLayoutManager"->{
                    recyclerView.layoutManager =GridLayoutManager(recyclerView.context,2)   //核心方法，改变第二个参数可以改变排列方式
                    recyclerView.addItemDecoration(StDividerItemDecoration(
                        recyclerView.context,
                        2,
                        spaceNum,
                        ContextCompat.getColor(recyclerView.context,R.color.bgMainColor)))
                }
                "StFlowLayoutManager"->{
                    recyclerView.layoutManager = StFlowLayoutManager()
                }
                "StaggeredGridLayoutManager"->{//瀑布流 - 纵向
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.addItemDecoration(StDividerItemDecoration(
                        recyclerView.context,
                        2,
                        spaceNum,
                        ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    ))
                }
            }

            //设置适配器
            recyclerView.adapter = adapter
            //列表点击事件
            adapter.setStItemClick { }

            //列表头部尾部
            if(recyclerView is StHeaderRecyclerView){
                if(!headerList.isNullOrEmpty()){
                    headerList.forEach {
                        // Inflated with recyclerView as parent but not attached, so the root gets
                        // the parent's layout params; the binding is kept in bindList and the root
                        // registered as a header.
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), it, recyclerView, false)
                        bindList.add(bind)
                        recyclerView.addHeaderView(bind.root) //头部初始化
                    }
                }
                if(!footerList.isNullOrEmpty()){
                    footerList.forEach {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), it, recyclerView, false)
                        bindList.add(bind)
                        recyclerView.addFooterView(bind.root) //底部初始化
                    }

                }
            }
        }
    }

    override fun loadData() {
        // Extras get returns Any?, so each branch matches only if "type" was stored as an Int; a
        // missing extra, missing extras or a String value matches no branch and nothing is
        // requested.
        if(activity?.intent?.extras?.get("type")==0){
            mMode?.txPageList(0)
        }else if(activity?.intent?.extras?.get("type")==1){
            // mIsIncome is set before each of these two requests.
            mMode?.mIsIncome="0"
            mMode?.frPageList(1)
        }else if(activity?.intent?.extras?.get("type")==2){
            mMode?.mIsIncome="0"
            mMode?.tgPageList(2)
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            2->{
                // The cast throws ClassCastException if the result for this id is not an
                // AccountPageInfo.
                val bean = info as AccountPageInfo
                // Records are appended, not replaced, so successive results accumulate; only
                // onRefresh clears them.
                dataList.addAll(bean.records)
                adapter.notifyDataSetChanged()
            }
            3->{
                val bean = info as AccountPageInfo
                dataList.addAll(bean.records)
                adapter.notifyDataSetChanged()
            }
            4->{
                val bean = info as AccountPageInfo
                dataList.addAll(bean.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing and notifying before super means results delivered afterwards are appended to
        // an empty list instead of after the old rows, and the adapter never reports rows that
        // were removed.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

}
