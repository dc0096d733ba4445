/*
 * Shows fuel orders in a pull-to-refresh RecyclerView. initData styles the status bar and title,
 * then binds an adapter to speedList. requestData asks mMode for the order list, and resultData
 * appends the records it returns for task 1. speedList is shared by the adapter and the result
 * handler, so the list only changes together with a notifyDataSetChanged call.
 */
package com.st.tc.ui.activity.main.main05

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.OliOrderAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.sx.OliOrderInfo
import com.st.tc.bean.sx.RecordOli
import com.st.tc.databinding.ActivityOliOrderBinding

/**
 * 加油订单
 */
class OliOrderActivity(override val mLayoutId: Int = R.layout.activity_oli_order) : FlyTitleBaseActivity<OliOrderModel, ActivityOliOrderBinding>() {
    /**
     * Owned here and passed by reference to the adapter, so adding or clearing items changes what
     * the adapter shows once it is notified.
     */
    private val speedList = arrayListOf<RecordOli>()
    /**
     * Set in initDataList1, which initData calls. onRefresh and resultData use it, so they depend
     * on initData having run first.
     */
    private lateinit var adapter: OliOrderAdapter

    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList1()
    }

    // 初始化背景颜色
    private fun initBg(){
        stStatusBarInit(R.color.priceColor,R.color.black)

        // 状态栏沉浸
        initToolBar(Rect(stGetDimensValue(R.dimen.x1),stGetDimensValue(R.dimen.x25),stGetDimensValue(R.dimen.x25),stGetDimensValue(R.dimen.x25)), 0, R.color.priceColor, -1)

        setTitleCenter("加油订单", R.color.st_white,R.dimen.st_text36)
    }


    private fun initDataList1() {
        adapter = OliOrderAdapter(speedList, layout = R.layout.item_oli_order)
        findViewById<RecyclerView>(R.id.recyclerView).init(adapter, dividerSize = stGetDimensValue(R.dimen.x20), itemClick = {
        })
    }


    /**
     * Empties the rows before handing on to the base refresh, so a reload replaces the old records
     * instead of appending after them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        speedList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun requestData() {
        super.requestData()
        mMode?.getOliOrderList()
    }

    /**
     * Only taskId 1 is handled. Its info is cast to OliOrderInfo, so a different type for that id
     * throws ClassCastException.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                val data = info as OliOrderInfo
                speedList.addAll(data.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registers id 1, the only case resultData handles.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(1)
    }
}
