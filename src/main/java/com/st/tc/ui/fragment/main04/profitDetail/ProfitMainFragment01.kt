/*
 * Shows a list of profit records filtered by one of four status tabs, with pull-to-refresh. After
 * `initData` builds the list and wires the tabs, each request is made by setting `refund_tag`,
 * `tk_status` and sometimes `mPage` on the model and then calling `profitList`. Results come back
 * through `resultData` under task id 1 and are appended to `dataList`. Every change to `dataList`
 * is followed by `adapter.notifyDataSetChanged()`, so the list shown stays in step with the
 * records held.
 */
package com.st.tc.ui.fragment.main04.profitDetail

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.ProfitMainAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.tb.ProfitListInfo
import com.st.tc.bean.tb.RecordProfit
import com.st.tc.databinding.FragmentProfitMainBinding
import com.st.tc.databinding.ItemProfitMainBinding
import java.util.ArrayList

/**
 * `mLayoutId` defaults to `fragment_profit_main`. Any layout passed instead must still contain
 * `springView`, `recyclerView` and `stClick01` to `stClick04`, because
 * `requireView().findViewById` is used for each of them below.
 */
class ProfitMainFragment01(override val mLayoutId: Int=R.layout.fragment_profit_main) : FlyBaseFragment<Profit01Model, FragmentProfitMainBinding>() {
    override fun initData() {
        super.initData()
        // `initList` runs before `initClick` and assigns the lateinit `adapter`. The click
        // branches, `onRefresh` and `resultData` all touch `adapter`, and reaching any of them
        // before `initList` throws `UninitializedPropertyAccessException`.
        initList()
        initClick()
    }

    override fun getSpringView(): SmartRefreshLayout? {
        // The layout is looked up again on each call and configured through the library `init`
        // extension, with this fragment passed in.
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    /**
     * Assigned once in `initList`; every later use depends on that having happened.
     */
    private lateinit var adapter: ProfitMainAdapter
    /**
     * Holds the records for the current status tab. Clicks and refreshes clear it, and
     * `resultData` appends to it.
     */
    private val dataList= mutableListOf<RecordProfit>()
    private fun initList(){
        // `hpList` and `lpList` are never filled, so the header and footer lists built from them
        // below are empty.
        val lpList = mutableListOf<Int>()
        val hpList = mutableListOf<Int>()
        val dataBindingList = mutableListOf<ViewDataBinding>()
        // The cast to `java.util.ArrayList` succeeds because `mutableListOf` creates an
        // `ArrayList` on the JVM.
        adapter = ProfitMainAdapter(dataList as ArrayList<RecordProfit>, R.layout.item_profit_main)
        // The `x20` dimension becomes the divider size; `toInt()` drops any fractional pixel, so
        // 20.6 px becomes 20.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(adapter as StRecyclerAdapter<RecordProfit, ItemProfitMainBinding>,
            dividerSize = this.stGetDimensValue(R.dimen.x20).toInt(), itemClick = {

            }, headerViews = ArrayList(hpList), footerViews = ArrayList(lpList))
    }

    // Switches the highlighted status tab and reloads the list for that status
    private fun initClick(){
        // Inside the lambda, `this` is the clicked view, so the `when` below picks a branch by
        // comparing it with each tab's `TextView`.
        setOnClickListener(requireView().findViewById<TextView>(R.id.stClick01),
            requireView().findViewById<TextView>(R.id.stClick02),
            requireView().findViewById<TextView>(R.id.stClick03),
            requireView().findViewById<TextView>(R.id.stClick04)){
            // `View` does not override `equals`, so each branch matches only the exact view
            // instance returned by `findViewById`.
            when(this){
                requireView().findViewById<TextView>(R.id.stClick01) ->{
                    // Clearing before the request keeps records of the previous status out of the
                    // new list.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // The selected tab gets a filled background and white text, and the others get
                    // `btnMainColor` text. The first and last tabs each use their own drawable
                    // pair (`bg_profit01`/`bg_profit02` and `bg_profit05`/`bg_profit06`), while
                    // the two middle tabs share `bg_profit03` for selected and `bg_profit04` for
                    // unselected.
                    requireView().findViewById<TextView>(R.id.stClick01).setBackgroundResource(R.drawable.bg_profit01)
                    requireView().findViewById<TextView>(R.id.stClick01).setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    requireView().findViewById<TextView>(R.id.stClick02).setBackgroundResource(R.drawable.bg_profit04)
                    requireView().findViewById<TextView>(R.id.stClick02).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick03).setBackgroundResource(R.drawable.bg_profit04)
                    requireView().findViewById<TextView>(R.id.stClick03).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick04).setBackgroundResource(R.drawable.bg_profit06)
                    requireView().findViewById<TextView>(R.id.stClick04).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    // Each tab sends `refund_tag` "0" with its own `tk_status`: "12", "14", "3"
                    // and "13" for tabs 1 to 4. These are strings and are passed on as written.
                    mMode?.refund_tag="0"
                    mMode?.tk_status="12"
                    // Each tab starts again at page 1. The model is nullable, so if it is absent the
                    // tab highlight still changes but no request is made and the list stays empty.
                    mMode?.mPage = 1
                    mMode?.profitList()
                }
                // Same order as the first branch: clear and notify, restyle all four tabs, set the
                // filter, reset the page, request.
                requireView().findViewById<TextView>(R.id.stClick02)->{
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.stClick01).setBackgroundResource(R.drawable.bg_profit02)
                    requireView().findViewById<TextView>(R.id.stClick01).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick02).setBackgroundResource(R.drawable.bg_profit03)
                    requireView().findViewById<TextView>(R.id.stClick02).setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    requireView().findViewById<TextView>(R.id.stClick03).setBackgroundResource(R.drawable.bg_profit04)
                    requireView().findViewById<TextView>(R.id.stClick03).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick04).setBackgroundResource(R.drawable.bg_profit06)
                    requireView().findViewById<TextView>(R.id.stClick04).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    mMode?.refund_tag="0"
                    mMode?.tk_status="14"
                    mMode?.mPage = 1
                    mMode?.profitList()
                }
                requireView().findViewById<TextView>(R.id.stClick03)->{
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.stClick01).setBackgroundResource(R.drawable.bg_profit02)
                    requireView().findViewById<TextView>(R.id.stClick01).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick02).setBackgroundResource(R.drawable.bg_profit04)
                    requireView().findViewById<TextView>(R.id.stClick02).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick03).setBackgroundResource(R.drawable.bg_profit03)
                    requireView().findViewById<TextView>(R.id.stClick03).setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    requireView().findViewById<TextView>(R.id.stClick04).setBackgroundResource(R.drawable.bg_profit06)
                    requireView().findViewById<TextView>(R.id.stClick04).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    mMode?.refund_tag="0"
                    mMode?.tk_status="3"
                    mMode?.mPage = 1
                    mMode?.profitList()
                }
                requireView().findViewById<TextView>(R.id.stClick04)->{
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<TextView>(R.id.stClick01).setBackgroundResource(R.drawable.bg_profit02)
                    requireView().findViewById<TextView>(R.id.stClick01).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick02).setBackgroundResource(R.drawable.bg_profit04)
                    requireView().findViewById<TextView>(R.id.stClick02).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick03).setBackgroundResource(R.drawable.bg_profit04)
                    requireView().findViewById<TextView>(R.id.stClick03).setTextColor(ContextCompat.getColor(getFActivity(), R.color.btnMainColor))
                    requireView().findViewById<TextView>(R.id.stClick04).setBackgroundResource(R.drawable.bg_profit05)
                    requireView().findViewById<TextView>(R.id.stClick04).setTextColor(ContextCompat.getColor(getFActivity(), R.color.st_white))
                    mMode?.refund_tag="0"
                    mMode?.tk_status="13"
                    mMode?.mPage = 1
                    mMode?.profitList()
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Uses the same filter values as the first tab, "0" and "12". `mPage` is not set here, so
        // the model's current page value is used.
        mMode?.refund_tag="0"
        mMode?.tk_status="12"
        mMode?.profitList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before the call to `super`, so records appended later by
        // `resultData` do not follow records already shown.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            // Task id 1 is the only id registered in `initTaskId`, and any other id passes through
            // with no change to the list.
            1-> {
                // `info` is assumed to be a `ProfitListInfo`; any other type throws
                // `ClassCastException` here. Appending rather than replacing lets later pages add
                // to earlier ones: a first page of 10 records followed by a second page of 10
                // shows 20, until a tab click or refresh clears the list.
                dataList.addAll((info as ProfitListInfo).records)
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Declares the task ids this fragment handles, matching the single branch in `resultData`.
     */
    override fun initTaskId(): IntArray?= intArrayOf(1)
}
