/*
 * Shows account log entries in a pull-to-refresh, load-more list backed by AccountDetailModel.
 * initData builds the adapter over dataList and sets up the RecyclerView. loadData, onRefresh and
 * onLoadMore each set type, then call getLog on the model. resultData takes the task 0 reply and
 * either replaces or appends to dataList according to type, then notifies the adapter. The adapter
 * is lateinit, so initData must run before any reply reaches resultData, and type must be set
 * before each request so the reply is merged correctly.
 */
package com.st.tc.ui.fragment.main04.friend.f01.inside

import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.init
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.Friend01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Log
import com.st.tc.bean.LogInfo
import com.st.tc.databinding.FragmentAccountBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailModel

class FriendFg03(override val mLayoutId: Int = R.layout.fragment_account):FlyBaseFragment<AccountDetailModel,FragmentAccountBinding>(){
    // 0: refresh (replace the list), 1: load more (append to the list)
    private var type = -1
    /**
     * Holds the latest reply; its pid is the starting point for the next load-more request.
     */
    private lateinit var mInfo:LogInfo
    private var dataList = mutableListOf<Log>()
    private lateinit var adapter:Friend01Adapter

    /**
     * view!! throws if this is called before the fragment's view exists or after it is destroyed;
     * the fragment itself is passed to the library's init with refresh enabled.
     */
    override fun getSpringView(): SmartRefreshLayout =
        view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableRefresh = true)

    override fun initData() {
        super.initData()
        // The cast succeeds because mutableListOf returns a java.util.ArrayList on the JVM.
        adapter = Friend01Adapter(dataList as ArrayList<Log>, R.layout.item_account_detail)
        val view = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // This local shadows the field and is cast so that setStItemClick can be called on it.
        val adapter = adapter as StRecyclerAdapter<Log, ItemAccountDetailBinding>
        val space = stGetDimensValue(R.dimen.x20)
        val stItemClick:(Int) -> Unit =  {
        }
        val mHeadResList = mutableListOf<Int>()
        val mFootResList = mutableListOf<Int>()
        val mViewDataBindingList = mutableListOf<ViewDataBinding>()
        // The local view comes from findViewById, so everything below is skipped if the layout has
        // no R.id.recyclerView.
        if(view!=null){

            var toTop = 0

            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    toTop += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val position = IntArray(2)

                    when(if(LinearLayoutManager::class.java.simpleName=="StaggeredGridLayoutManager") 1 else 0){
                        1->{
                            val mLayoutManager = view.layoutManager  as StaggeredGridLayoutManager
                            mLayoutManager.findFirstCompletelyVisibleItemPositions(position)
                            when(newState){
                                RecyclerView.SCROLL_STATE_IDLE->{
                                    // The position array has two slots, one for each of the two
                                    // spans. When scrolling stops and either span's first fully
                                    // visible item is position 1, span assignments are recomputed
                                    // so the columns lay out again.
                                    if (position[0]==1||position[1]==1) {
                                        mLayoutManager.invalidateSpanAssignments()
                                    }
                                }
                            }
                        }
                    }
                }
            })




            // The switch reads the simple name of LinearLayoutManager itself, so the first branch
            // is taken: a vertical, non-reversed list with dividers of x20 spacing in bgMainColor.
            when(LinearLayoutManager::class.java.simpleName){
                "LinearLayoutManager"->{
                    view.layoutManager = LinearLayoutManager(view.context,LinearLayoutManager.VERTICAL,false)//设置线性布局
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0,space,ContextCompat.getColor(view.context,R.color.bgMainColor)))
                }
                "GridLayoutManager"->{
                    view.layoutManager = GridLayoutManager(view.context,2)//设置GridView布局
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2,space,ContextCompat.getColor(view.context,R.color.bgMainColor)))
                }
                "StaggeredGridLayoutManager"->{
                    view.layoutManager = StaggeredGridLayoutManager(2,GridLayoutManager.VERTICAL)//设置瀑布流布局
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2,space,ContextCompat.getColor(view.context,R.color.bgMainColor)))
                }
                "StFlowLayoutManager"->{
                    view.layoutManager = StFlowLayoutManager()//设置流布局
                }
            }

            view.adapter = adapter
            adapter.setStItemClick(stItemClick)
            if(view is StHeaderRecyclerView){
                if(mHeadResList.isNotEmpty()){
                    for (head in mHeadResList) {
                        // Each binding is inflated without attaching it to the parent, because
                        // addHeaderView does the attaching. Every binding is also kept in
                        // mViewDataBindingList.
                        val headViewDataBinding:ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(view.context),head, view as ViewGroup,false)
                        mViewDataBindingList.add(headViewDataBinding)
                        view.addHeaderView(headViewDataBinding.root)
                    }
                }

                if(mFootResList.isNotEmpty()){
                    for (foot in mFootResList) {
                        val footViewDataBinding:ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(view.context),foot, view as ViewGroup,false)
                        mViewDataBindingList.add(footViewDataBinding)
                        view.addFooterView(footViewDataBinding.root)
                    }
                }
            }
        }
    }

    override fun loadData() {
        // Setting type to 0 makes the reply replace dataList instead of appending to it.
        type = 0
        // If mMode is null, no request is sent and the list stays as it is.
        mMode?.apply {
            getLog(-1,0,10,"cz",0)
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Only task 0 is handled, which matches the single id returned by initTaskId.
        if(taskId==0){
            // The cast throws a ClassCastException if task 0 ever delivers something other than a
            // LogInfo.
            mInfo = info as LogInfo
            // With type still at -1, mInfo is stored but dataList is left unchanged, and the
            // adapter is still notified below.
            when(type){
                0->{
                    dataList.clear()
                    dataList.addAll(mInfo.logs)
                }
                1->{
                    dataList.addAll(mInfo.logs)
                }
            }
            // The empty-result toast appears only when the reply has pid -1 and no logs; a pid of
            // -1 with logs fills the list silently.
            if(mInfo.pid==-1){
                if(mInfo.logs.isEmpty()){
                    stShowToast("没有更多数据")
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the reply arrives, and the adapter is notified at once.
        dataList.clear()
        adapter.notifyDataSetChanged()
        // Setting type to 0 after clearing means the reply fills the emptied list instead of
        // appending to it.
        type = 0
        mMode?.apply {
            getLog(-1,0,10,"cz",0)
        }
    }

    /**
     * mInfo is lateinit and only assigned in resultData, so loading more before the first response
     * requests the first page again; otherwise the next page starts from the last returned pid.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val hasInfo = ::mInfo.isInitialized
        type = if (hasInfo) 1 else 0
        // For example, if the last reply carried pid 42, this sends getLog(-1, 42, 10, "cz", 0),
        // and type 1 appends the returned logs after the current ones.
        val pid = if (hasInfo) mInfo.pid else 0
        mMode?.apply {
            getLog(-1,pid,10,"cz",0)
        }
    }

    /**
     * Registers task id 0, the same id resultData checks before handling a reply.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }

}
