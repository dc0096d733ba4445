/*
 * Shows a profit ranking screen with two tabs, made of a header that shows the first three entries
 * of the returned top list and a vertical list. The list's first row is the current user's own
 * entry, followed by the top-list entries from the fourth onward. requestData and the first tab
 * ask the model for top10, and the second tab asks for top110. Results arrive in resultData under
 * task id 1 or 2, which appends to the shared dataList, records the tab in type and fills the
 * header through initView. refreshP remembers the last requested tab and is handed to the model
 * before a pull-to-refresh.
 */
package com.st.tc.ui.activity.main.newMain01.sort.profit

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.Sort1Adapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ping.Top
import com.st.tc.bean.ping.Top10Info
import com.st.tc.databinding.ActivityProfitBinding
import com.st.tc.databinding.ItemSortBinding

@SuppressLint("NonConstantResourceId")
class ProfitActivity(override val mLayoutId: Int = R.layout.activity_profit) :
    FlyTitleBaseActivity<ProfitModel, ActivityProfitBinding>() {
    /**
     * Backing list given to Sort1Adapter in initList, so appending or clearing here changes what
     * the RecyclerView shows once the adapter is notified.
     */
    private var dataList: ArrayList<Top> = arrayListOf()

    private lateinit var adapter: Sort1Adapter
    /**
     * Set only in resultData; reading it before the first result arrives throws, because it is
     * lateinit.
     */
    private lateinit var mInfo: Top10Info

    /**
     * Tab of the last request: 1 after requestData or the first tab, 2 after the second tab. It
     * stays -1 until one of these runs.
     */
    private var refreshP = -1
    @SuppressLint("NonConstantResourceId")
    override fun initTaskId(): IntArray = intArrayOf(1, 2)

    override fun getSpringView(): SmartRefreshLayout? {
        // Pull-to-refresh only: load-more is switched off, so onRefresh is the only paging-like
        // callback this screen uses.
        return (findViewById<SmartRefreshLayout>(R.id.springView)).init(this, isEnableLoadMore = false)
    }

    override fun initData() {
        // Order matters: initList creates the lateinit adapter that initClick, onRefresh and
        // resultData all touch, so it must run before any click or result.
        super.initData()
        initBg()
        initList()
        initClick()
    }

    /**
     * 设置顶部标题栏
     */
    private fun initBg() {
        // Transparent status bar with dark icons, with the navigation bar left visible.
        stStatusBarInit(R.color.st_transparent, R.color.black, isHideNavigation = false, isDarkFont = true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )
        setTitleCenter(getString(R.string.stContent142), R.color.st_white, R.dimen.st_text36)
    }
    /**
     * Tab of the result last rendered (1 or 2); initView reads it to pick the amount branch, and
     * it stays -1 until a result arrives.
     */
    private var type = -1
    private fun initList() {
        adapter = Sort1Adapter(dataList, R.layout.item_sort)
        // Starts in tab 1 mode; resultData switches it to match each result's task id.
        adapter.setType(1)
        // Holds a layout manager's simple class name; the when below compares it with fixed names
        // to choose the layout manager and divider.
        val flowType = LinearLayoutManager::class.java.simpleName
        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        // Kept as a local because inside recyclerView.run the name adapter resolves to the
        // RecyclerView's own property, so this local is how the same Sort1Adapter gets assigned
        // there.
        val mAdapter: StRecyclerAdapter<Top, ItemSortBinding> = adapter
        val dimen = stGetDimensValue(R.dimen.x20)

        var top = 0
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Running vertical scroll offset: each onScrolled call adds its dy, so scrolling
                // down 30 then up 10 leaves it at 20.
                top += dy

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val positions = IntArray(2)
                if (flowType == "StaggeredGridLayoutManager") {
                    val recyclerLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    recyclerLayoutManager!!.findFirstCompletelyVisibleItemPositions(positions)
                    // With a staggered grid, once scrolling stops and position 1 is the first
                    // fully visible item in either span, span assignments are invalidated so the
                    // layout is recomputed near the top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (positions[0] == 1 || positions[1] == 1)) {
                        recyclerLayoutManager.invalidateSpanAssignments()
                    }
                }
            }
        })

        recyclerView?.run {
            when (flowType) {
                "StaggeredGridLayoutManager" -> {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            dimen,
                            ContextCompat.getColor(context, R.color.st_white)
                        )
                    )
                }
                "LinearLayoutManager" -> {
                    // Vertical list; the divider gets 0 as its span count and x20 spacing in
                    // white, while the grid branches pass 2.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            0,
                            dimen,
                            ContextCompat.getColor(context, R.color.st_white)
                        )
                    )
                }
                "GridLayoutManager" -> {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            dimen,
                            ContextCompat.getColor(context, R.color.st_white)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    layoutManager = StFlowLayoutManager()
                }
                else -> {

                }
            }
            adapter = mAdapter
            // Empty click handler: tapping a row does nothing.
            mAdapter.setStItemClick { }
            if (this is StHeaderRecyclerView) {
                // Each layout id listed here would be inflated with data binding, without being
                // attached, and added as a header; footers work the same way below.
                val headers: ArrayList<Int> = arrayListOf()
                if (headers.isNotEmpty()) {
                    for (header: Int in headers) {
                        val binding =
                            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), header, this, false)
                        this.addHeaderView(binding.root)
                    }
                }
                val footers = arrayListOf<Int>()
                if (footers.isNotEmpty()) {
                    for (footer: Int in footers) {
                        val binding =
                            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), footer, this, false)
                        this.addFooterView(binding.root)
                    }
                }
            }
        }
    }

    override fun requestData() {
        super.requestData()
        mMode?.top10()
        // Marks tab 1 as current, so a later pull-to-refresh passes 1 to the model.
        refreshP = 1
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared first because resultData only appends; without this a refresh would leave the
        // old rows in place and add a second copy of them.
        dataList.clear()
        adapter.notifyDataSetChanged()
        // Tells the model which tab to reload before the base class starts the refresh.
        mMode?.isRefreshP = refreshP
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            mInfo = info as Top10Info
            // Row 0 of the list is always a Top built from the caller's own fields (amount,
            // avatar, name, phone, ranking), added before any ranked entries.
            dataList.add(Top(mInfo.amount, mInfo.avatar, mInfo.hideName, mInfo.hidePhone, mInfo.isRanking))
            for (i in 0 until (mInfo.topList.size)) {
                // Indices 0–2 go to the header instead. A topList of 10 gives 1 own row plus
                // entries 3–9, so 8 rows; with 3 or fewer entries only the own row is added.
                if (i > 2) {
                    dataList.add(mInfo.topList[i])
                }
            }
            type = 1
            adapter.setType(1)
            initView(mInfo.topList)
            adapter.notifyDataSetChanged()
        }else if (taskId == 2) {
            // Same handling as task 1, except type and the adapter mode are set to 2.
            mInfo = info as Top10Info
            dataList.add(Top(mInfo.amount, mInfo.avatar, mInfo.hideName, mInfo.hidePhone, mInfo.isRanking))
            for (i in 0 until (mInfo.topList.size)) {
                if (i > 2) {
                    dataList.add(mInfo.topList[i])
                }
            }
            type = 2
            adapter.setType(2)
            initView(mInfo.topList)
            adapter.notifyDataSetChanged()
        }
    }
    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.click01),
            findViewById<TextView>(R.id.click02)){
            when (this){
                // The clicked view is matched against each tab's TextView; the chosen tab gets
                // st03 text on bg_text01 and the other gets white text on bg_text01_4.
                this@ProfitActivity.findViewById<TextView>(R.id.click01) -> {
                    // Clear before requesting so the reply appends to an empty list rather than to
                    // the other tab's rows.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    mMode?.top10()
                    this@ProfitActivity.findViewById<TextView>(R.id.click01).setTextColor(ContextCompat.getColor(this@ProfitActivity,R.color.st03))
                    this@ProfitActivity.findViewById<TextView>(R.id.click01).setBackgroundResource(R.drawable.bg_text01)
                    this@ProfitActivity.findViewById<TextView>(R.id.click02).setTextColor(ContextCompat.getColor(this@ProfitActivity,R.color.st_white))
                    this@ProfitActivity.findViewById<TextView>(R.id.click02).setBackgroundResource(R.drawable.bg_text01_4)

                    refreshP = 1
                }
                this@ProfitActivity.findViewById<TextView>(R.id.click02) -> {
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // The second tab loads top110 and sets refreshP to 2, so a later
                    // pull-to-refresh reloads this tab.
                    mMode?.top110()
                    this@ProfitActivity.findViewById<TextView>(R.id.click02).setTextColor(ContextCompat.getColor(this@ProfitActivity,R.color.st03))
                    this@ProfitActivity.findViewById<TextView>(R.id.click02).setBackgroundResource(R.drawable.bg_text01)
                    this@ProfitActivity.findViewById<TextView>(R.id.click01).setTextColor(ContextCompat.getColor(this@ProfitActivity,R.color.st_white))
                    this@ProfitActivity.findViewById<TextView>(R.id.click01).setBackgroundResource(R.drawable.bg_text01_4)
                    refreshP = 2
                }
            }
        }
    }

    private fun initView(info: List<Top>){
        // info[0] to info[2] are read below, so the header is filled only when at least three
        // entries are present.
        if (info.size >= 3){
            info[0].run {
                // Only a String avatar is bound (into url1, url2 or url3 on the binding); a null
                // avatar sets the mipmap moren background instead.
                if (this.avatar == null){
                    findViewById<RoundedImageView>(R.id.image01).setBackgroundResource(R.mipmap.moren)
                }else if (this.avatar is String){
                    mBinding.url1 = this.avatar.toString()
                }
            }
            info[1].run {
                if (this.avatar == null){
                    findViewById<RoundedImageView>(R.id.image01).setBackgroundResource(R.mipmap.moren)
                }else if (this.avatar is String){
                    mBinding.url2 = this.avatar.toString()
                }
            }
            info[2].run {
                if (this.avatar == null){
                    findViewById<RoundedImageView>(R.id.image01).setBackgroundResource(R.mipmap.moren)
                }else if (this.avatar is String){
                    mBinding.url3 = this.avatar.toString()
                }
            }
            info[0].run {
                // A null hideName shows a fixed placeholder text, and a String one is shown as is;
                // any other type leaves the field unchanged.
                if (this.hideName == null){
                    findViewById<TextView>(R.id.name01).text = "游客"
                }else if (this.hideName is String){
                    findViewById<TextView>(R.id.name01).text =  this.hideName.toString()
                }
            }
            info[1].run {
                if (this.hideName == null){
                    findViewById<TextView>(R.id.name02).text = "游客"
                }else if (this.hideName is String){
                    findViewById<TextView>(R.id.name02).text =  this.hideName.toString()
                }
            }
            info[2].run {
                if (this.hideName == null){
                    findViewById<TextView>(R.id.name03).text = "游客"
                }else if (this.hideName is String){
                    findViewById<TextView>(R.id.name03).text =  this.hideName.toString()
                }
            }
            // Amounts are divided by 100 and shown as Double text: 12345 shows "123.45" and 100
            // shows "1.0". Both tabs format amounts the same way, and a type other than 1 or 2
            // leaves them unset.
            when(type){
                1 ->{
                    findViewById<TextView>(R.id.amount01).text = "${info[0].amount.toDouble()/100}"
                    findViewById<TextView>(R.id.amount02).text = "${info[1].amount.toDouble()/100}"
                    findViewById<TextView>(R.id.amount03).text = "${info[2].amount.toDouble()/100}"
                }
                2 ->{
                    findViewById<TextView>(R.id.amount01).text = "${info[0].amount.toDouble()/100}"
                    findViewById<TextView>(R.id.amount02).text = "${info[1].amount.toDouble()/100}"
                    findViewById<TextView>(R.id.amount03).text = "${info[2].amount.toDouble()/100}"
                }
            }

            // Phone text is copied as is from hidePhone, with no null fallback unlike names.
            findViewById<TextView>(R.id.phone01).text = info[0].hidePhone
            findViewById<TextView>(R.id.phone02).text = info[1].hidePhone
            findViewById<TextView>(R.id.phone03).text = info[2].hidePhone

        }
    }

}
