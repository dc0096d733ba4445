/*
 * Shows a pull-to-refresh list of profit records under four tab views, each tied to one tk_status
 * filter. A tab click restyles all four tabs so only the clicked one looks selected, empties the
 * list, sets refund_tag and tk_status on the model and calls profitList. Results come back through
 * resultData as task 1, which appends the records to dataList and redraws the adapter. loadData
 * makes the first request with the same filter as the first tab, and onRefresh empties the list
 * before handing over to the base refresh. The adapter is lateinit, so initList must run before
 * any click, refresh or result touches it.
 */
package com.st.tc.ui.fragment.main04.profitDetail

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.ProfitMainAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.tb.ProfitListInfo
import com.st.tc.bean.tb.RecordProfit
import com.st.tc.databinding.FragmentProfitMainBinding

import kotlinx.android.synthetic.main.fragment_profit_main.*

class ProfitMainFragment02(override val mLayoutId: Int = R.layout.fragment_profit_main) :
    FlyBaseFragment<Profit02Model, FragmentProfitMainBinding>() {



    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()

        // initList comes before initClick so the adapter exists before any tab handler clears the
        // list and calls notifyDataSetChanged on it.
        initList()
        initClick()
    }

    /**
     * 配置刷新View
     */
    override fun getSpringView(): SmartRefreshLayout? {
        // The layout's springView is passed this fragment through the library's init extension,
        // and the result is returned as the refresh view.
        return springView.init(this)
    }


    override fun initTaskId(): IntArray? {
        // Only task id 1 is declared here, and resultData acts only on that id.
        return intArrayOf(1)
    }

    // Set in initList; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var adapter: ProfitMainAdapter
    // This same list object is handed to the adapter, so every change here must be followed by
    // notifyDataSetChanged for the rows on screen to match.
    private val dataList: MutableList<RecordProfit> = ArrayList()

    private fun initList() {

        // The cast holds because dataList is created as an ArrayList; the adapter and the fragment
        // then share one list instance.
        adapter = ProfitMainAdapter(dataList as ArrayList<RecordProfit>, R.layout.item_profit_main)

        // Vertical list with x20 dividers; item clicks do nothing
        recyclerView.init(adapter, dividerSize = stGetDimensValue(R.dimen.x20), itemClick = {

        })
    }

    private fun initClick() {
        // Each tab highlights itself and reloads the list with its own tk_status
        arrayOf<View>(
            stClick01,
            stClick02,
            stClick03,
            stClick04
        ).setOnClickListener {
            // The branch is chosen by which of the four tabs `this` is; any other value matches no
            // branch and nothing happens.
            when (this) {
                stClick01 -> {
                    dataList.clear()
                    adapter.notifyDataSetChanged()

                    // Selected tabs get white text, the rest get btnMainColor text. The first tab
                    // uses bg_profit01 when selected and bg_profit02 otherwise, the middle two use
                    // bg_profit03 or bg_profit04, and the last uses bg_profit05 or bg_profit06.
                    stClick01.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit01)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    }
                    stClick02.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit04)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick03.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit04)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }

                    stClick04.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit06)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }

                    // Both fields are set before profitList is called so that the request uses
                    // this tab's filter. The tabs map to tk_status "12", "14", "3" and "13" in
                    // order, and refund_tag is "1" for every tab.
                    mMode?.refund_tag = "1"
                    mMode?.tk_status = "12"
                    mMode?.profitList()
                }
                stClick02 -> {
                    // The list is cleared and the adapter is notified at once, so the old rows
                    // leave the screen before resultData adds the new ones.
                    dataList.clear()
                    adapter.notifyDataSetChanged()

                    stClick01.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit02)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick02.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit03)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    }
                    stClick03.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit04)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick04.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit06)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    mMode?.refund_tag = "1"
                    // Same pattern as the first tab; only the highlighted tab and tk_status "14"
                    // differ.
                    mMode?.tk_status = "14"
                    mMode?.profitList()
                }
                stClick03 -> {

                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    stClick01.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit02)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick02.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit04)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick03.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit03)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    }
                    stClick04.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit06)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }

                    mMode?.refund_tag = "1"
                    // Third tab: tk_status "3".
                    mMode?.tk_status = "3"
                    mMode?.profitList()
                }
                stClick04 -> {

                    dataList.clear()
                    adapter.notifyDataSetChanged()

                    stClick01.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit02)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick02.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit04)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }
                    stClick03.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit04)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    }

                    stClick04.also { item_view ->
                        item_view.setBackgroundResource(R.drawable.bg_profit05)
                        item_view.setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    }

                    mMode?.refund_tag = "1"
                    // Fourth tab: tk_status "13".
                    mMode?.tk_status = "13"
                    mMode?.profitList()
                }
            }

        }
    }

    override fun loadData() {
        super.loadData()

        // Same filter as the first tab, so the first load lists the same records that a click on
        // stClick01 would.
        mMode?.refund_tag = "1"
        mMode?.tk_status = "12"
        mMode?.profitList()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the base refresh because resultData only appends. The model
        // keeps the refund_tag and tk_status that the last tab or loadData set.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Results for any other task id are ignored here after the base class has seen them.
        when (taskId) {
            1 -> {
                // The cast throws ClassCastException if task 1 ever delivers another type. Records
                // are appended, not replaced: after a tab click empties the list, a result with 10
                // records shows 10 rows, but without that clear, 10 old rows would become 20.
                info as ProfitListInfo
                dataList.addAll(info.records)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
