/*
 * Shows a paged, refreshable list of group entries for the group id held by the host
 * FListActivity, and opens a detail dialog when a row is tapped. Requests go out through mMode,
 * and answers come back by task id in resultData: task 0 carries a page of the list and task 1
 * carries the details for the row saved in clickP. Paging depends on shared state: springType
 * decides whether a page replaces or extends dataList, and mMode.pid is reset to 0 for a fresh
 * load or copied from the last SbInfo for the next page.
 */
package com.st.tc.ui.fragment.main04.friend.f03.inside

import android.view.KeyEvent
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.adapter.VipLevelDAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.GroupX
import com.st.tc.bean.LookSbInfo
import com.st.tc.bean.SbInfo
import com.st.tc.databinding.FragmentFList01Binding
import com.st.tc.ui.activity.main.main04.friend.vipLevelDetail.FListActivity
import com.st.tc.ui.stDialog.StLookNextDialog

class FList01(override val mLayoutId: Int = R.layout.fragment_f_list01) :
    FlyBaseFragment<FList01Model, FragmentFList01Binding>() {
    /**
     * These ids match the two branches handled in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    override fun getSpringView(): SmartRefreshLayout =
        requireView().findViewById<SmartRefreshLayout>(R.id.springView)
            .init(this)

    private lateinit var adapter: VipLevelDAdapter
    override fun initData() {
        super.initData()
            // The adapter is given dataList itself, so resultData changes this same list in place
            // and then only notifies the adapter.
            adapter = VipLevelDAdapter(mType1,dataList as ArrayList<GroupX>,R.layout.item_vip_level_d)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.init(adapter,LinearLayoutManager::class.java,
            dividerSize = stGetDimensValue(R.dimen.x20)//设置分割线尺寸
        , itemClick = { position: Int ->
             clickP=position
            mMode?.lookSbInfo( dataList[position].uid)
        })

        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        searchView.init(textHitStr = "输入手机号查询")
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // Lengths 4 to 11 are accepted, so "123" shows the toast and sends no request.
                if (p0!!.length > 11 || p0!!.length < 4) {
                    stShowToast("至少输入4到11位电话号码")
                    return false
                }
                // A search starts from the first page, and springType 0 makes the result replace
                // the current list.
                springType = 0
                mMode?.pid = 0
                mMode?.someId = 0
                mMode?.someManual = 1
                mMode?.someRankId = mGroupId
                mMode?.somePhone = p0
                mMode?.lookSb()
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                return false
            }
        })

    }

    private var mType1 = 1
    private var springType=0//0 下拉  1 上啦
    override fun onResume() {
        setLoad(false)
        mMode?.pid = 0
        super.onResume()
    }

    private var mGroupId = -1
    override fun loadData() {
        // The cast throws if the fragment is hosted by any other activity.
        mGroupId=(activity as FListActivity).groupId
            mMode?.someId = 0
            mMode?.someManual = 1
            mMode?.someRankId = mGroupId
            // A refresh drops the phone filter, while load more keeps it so the next page of a
            // search stays filtered.
            if (springType == 0) mMode?.somePhone = null
            mMode?.lookSb()


    }


    private lateinit var mInfo: SbInfo

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // There is no pid to page from until a task 0 result has arrived, so the load-more
        // indicator is only closed.
        if (!::mInfo.isInitialized) {
            refreshLayout.finishLoadMore()
            return
        }
        springType=1
        mMode?.pid = mInfo.pid
        loadData()
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        springType=0
        mMode?.pid = 0
        loadData()
    }

    private var dataList: MutableList<GroupX> = ArrayList()

    override fun  <E> resultData(taskId: Int,info: E) {
        super.resultData(taskId, info)

        when (taskId) {
            0 -> {
                mInfo = info as SbInfo
                // With springType 0 the list is replaced; with springType 1 the new page is
                // appended. For example, 20 rows plus a page of 10 gives 30.
                if(springType==0) {
                    dataList.clear()
                    dataList.addAll(mInfo.groups)
                }
                else if(springType==1) {
                    dataList.addAll((info).groups)
                }
                // The toast appears only when pid is -1 and the returned page has no groups.
                if(info.pid==-1){
                    if( mInfo.groups.isEmpty() ){
                        stShowToast("没有更多数据")
                    }

                }
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val info = info as LookSbInfo
                val stLookNextDialog =
                    StLookNextDialog(1, dataList[clickP], info)
                stLookNextDialog.setTouchOutside(true)
                // Pressing back while the dialog is shown finishes the host activity, not just the
                // dialog.
                stLookNextDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        fActivity.finishAfterTransition()
                        true
                    } else {
                        false
                    }
                }
                stLookNextDialog.setWidth(stGetDimensValue(R.dimen.x600))
                val x10 = -2
                stLookNextDialog.setHeight(x10)
                stLookNextDialog.show(
                    fActivity.supportFragmentManager,
                    "lookNext"
                )
            }
        }
    }


    private var clickP=-1
}
