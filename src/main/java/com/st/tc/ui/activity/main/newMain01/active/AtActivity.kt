/*
 * Shows the user's current activity count above a vertically scrolling list of records, loaded
 * through the AtModel held in mMode. requestData asks only for the count. When task 1 returns, its
 * result fills the header text and then requests the list. Task 2 results are appended to the list
 * the adapter shares. A refresh empties that list first, so reloaded records start from scratch.
 */
package com.st.tc.ui.activity.main.newMain01.active

import android.graphics.Rect
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.init
import com.st.tc.R
import com.st.tc.adapter.AtAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.newGood.AtInfo
import com.st.tc.bean.newGood.RecordR
import com.st.tc.databinding.ActivityAtBinding
import com.st.tc.databinding.ItemAccountDetailBinding

class AtActivity(override val mLayoutId: Int = R.layout.activity_at) : FlyTitleBaseActivity<AtModel, ActivityAtBinding>(){

    private lateinit var adapter: AtAdapter
    /**
     * The same list object is handed to the adapter, so appending here and calling
     * notifyDataSetChanged updates the screen.
     */
    private var dataList: MutableList<RecordR> = ArrayList()

    /**
     * These ids are the taskId values handled in resultData.
     */
    override fun initTaskId(): IntArray = intArrayOf(1,2)

    override fun getSpringView(): SmartRefreshLayout =
        findViewById<SmartRefreshLayout>(R.id.springView).init(this, false, true, isEnableAutoLoadMore = true)

    override fun initData() {
        super.initData()
        initBg()
        initList()
    }

    private fun initBg(){
        stStatusBarInit(R.color.st_transparent, R.color.black, isFitsSystemWindows = true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )
        setTitleCenter(
            getString(R.string.stContent110),
            R.color.st_white,
            R.dimen.st_text36
        )
    }

    private fun initList(){
        // This cast holds because dataList is created as an ArrayList; assigning another
        // MutableList type would throw here.
        adapter = AtAdapter(dataList as ArrayList<RecordR>, R.layout.item_account_detail)

        // Vertical list with a divider of x20 between items
        findViewById<RecyclerView>(R.id.recyclerView).init<RecordR, ItemAccountDetailBinding>(
            adapter,
            dividerSize = stGetDimensValue(R.dimen.x20)
        )
    }

    override fun requestData() {
        super.requestData()
        mMode?.getAt()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // The count is put on a new line under the label text.
                val count = info as Int
                findViewById<TextView>(R.id.text01).text = "当前活跃度\n$count"
                // The list is requested only after the count arrives, so the two loads always run
                // in this order.
                mMode?.getAtList()
            }
            2->{
                info as AtInfo
                // Pages are appended, not replaced, so load-more results build up until onRefresh
                // clears them.
                dataList.addAll(info.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before the base refresh so reloaded records are not added after the
        // old ones.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
