/*
 * Shows a search screen for goods. A search view sends each submitted query to the model, and the
 * matching records are listed in a vertical RecyclerView that opens a detail screen when a row is
 * tapped. initData first styles the status bar, toolbar and search view, then builds the list. The
 * activity and SearchAdapter share one list, dataList: submitting a query or pulling to refresh
 * empties it, and resultData appends the records of each SearchInfo delivered for task id 0, the
 * only id initTaskId returns. A tap copies the launching intent's "type" extra and the row's id
 * into params, then passes them as Serializable extras to GDetailActivity.
 */
package com.st.tc.ui.activity.main.main01.search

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
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.SearchAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Record
import com.st.tc.bean.SearchInfo
import com.st.tc.databinding.ActivitySearchBinding
import com.st.tc.databinding.ItemCollectBinding
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity(override val mLayoutId: Int = R.layout.activity_search) : FlyTitleBaseActivity<SearchModel, ActivitySearchBinding>()  {


    // This map is reused across clicks. Each tap overwrites the "type" and "goodInfoId" keys, so
    // the map holds only the latest selection. Values must be Serializable because they are copied
    // into a Bundle with putSerializable.
    private val params: MutableMap<String, Serializable>? = mutableMapOf()
    // This is set from the latest task-0 result. It is lateinit, so reading it before the first
    // result arrives throws.
    private lateinit var mInfo: SearchInfo


    // Load more is enabled, and because resultData appends instead of replacing, each further page
    // extends the current list.
    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this, isEnableLoadMore = true)
    }


    // initBg registers a submit callback that reads dataList and endAdapter, and initDataList then
    // creates endAdapter. The callback only touches endAdapter when a query is submitted, and it
    // goes through a safe call.
    override fun initData() {
        super.initData()

        initBg()

        initDataList()

    }

    private fun initBg() {

        stStatusBarInit(R.color.white, isDarkFont = true)


        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)


        val mSearchView: androidx.appcompat.widget.SearchView = mSearchView

        val text = getString(R.string.stContent31)
        // The x60 dimension is passed as the search view's height.
        val stPaddingVertical = stGetDimensValue(R.dimen.x60)
        val textColor = com.st.library.R.color.st_text_black
        // This size is resolved against the search view and passed as its text size.
        val textHint = mSearchView.stGetDimensValue(com.st.library.R.dimen.st_text28)
        val stIcon = com.st.library.R.drawable.icon_search_dark
        val stClose = com.st.library.R.drawable.icon_close
        val stCollapsed = com.st.library.R.drawable.icon_search_dark


        // On submit, the old rows are cleared and the adapter is notified before the request, so
        // stale results vanish at once. The model receives the strings "10", the query text and
        // "1". New rows reach the list only through resultData's append.
        mSearchView.init(textHitStr = text, searchViewHeight = stPaddingVertical, textColor = textColor, textSize = textHint, mSearchIcon = stIcon, mCloseIcon = stClose, mCollapsedIcon = stCollapsed, onQuerySubmit = {
            dataList.clear()
            endAdapter?.notifyDataSetChanged()
            mMode?.searchShop(10.toString(), it, 1.toString())
        })

    }


    // The adapter holds this same list by reference. Change it in place with clear or addAll,
    // never reassign it, or the adapter keeps showing the old list.
    private var dataList: MutableList<Record> = mutableListOf()
    private var endAdapter: SearchAdapter? = null

    private fun initDataList() {


        // The cast holds because mutableListOf returns a java.util.ArrayList on the JVM. The
        // adapter keeps this very instance.
        endAdapter = SearchAdapter(dataList as ArrayList<Record>, R.layout.item_collect)

        recyclerView.apply {
            val recycler: RecyclerView? = this
            val adapter: StRecyclerAdapter<Record, ItemCollectBinding>? = endAdapter

            // The simple name picks the layout-manager branch below. "LinearLayoutManager" selects
            // the vertical list with a divider.
            val mClass = LinearLayoutManager::class.java.simpleName

            val space = this@SearchActivity.stGetDimensValue(R.dimen.x20)
            val spanColor = R.color.bgMainColor

            // This handler receives the tapped adapter position. The launching intent must carry a
            // String "type" extra, because the non-null cast throws when that extra is absent or
            // of another type. dataList[it] assumes the position is inside the current list.
            val function: ((pos: Int) -> Unit) = {

                params?.put("type", intent.extras?.get("type") as String)
                params?.put("goodInfoId", dataList[it].id)

                // Open the goods detail page with a slide animation, passing the params as extras
                val map = params
                val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                if (map.isNullOrEmpty()) {
                    startActivity(Intent(this@SearchActivity, GDetailActivity::class.java), options)
                } else {
                    // Each params entry is copied into the Bundle as a Serializable. For example,
                    // type and goodInfoId become two extras on GDetailActivity's intent.
                    val extras = Bundle()
                    for ((key, value) in map) {
                        extras.putSerializable(key, value)
                    }
                    startActivity(Intent(this@SearchActivity, GDetailActivity::class.java).putExtras(extras), options)
                }

            }

            // The linear branch passes orientation 0 to the divider, while the grid branches pass
            // spanCount in that same argument.
            val orientation: Int = 0
            val spanCount: Int = 2

            // Both values were taken as nullable, and endAdapter was assigned just above, so this
            // check passes here.
            if (recycler != null && adapter != null) {

                when (mClass) {

                    "LinearLayoutManager" -> {

                        // The list is vertical and not reversed. The x20 space and bgMainColor
                        // become the divider between rows.
                        layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)

                        val spanRecyclerView = space
                        val color = ContextCompat.getColor(recycler.context, spanColor)
                        addItemDecoration(StDividerItemDecoration(recycler.context, orientation, spanRecyclerView, color))

                    }

                    "GridLayoutManager" -> {
                        layoutManager = GridLayoutManager(recycler.context, spanCount)

                        val spanRecyclerView = space
                        val color = ContextCompat.getColor(recycler.context, spanColor)
                        addItemDecoration(StDividerItemDecoration(recycler.context, spanCount, spanRecyclerView, color))

                    }
                    "StaggeredGridLayoutManager" -> {
                        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

                        val spanRecyclerView = space
                        val color = ContextCompat.getColor(recycler.context, spanColor)
                        addItemDecoration(StDividerItemDecoration(recycler.context, spanCount, spanRecyclerView, color))
                    }
                    "StFlowLayoutManager" -> {
                        layoutManager = StFlowLayoutManager()
                    }
                    else -> {

                    }
                }

                // The listener below captures this counter and adds each dyv to it, so it holds
                // the net vertical distance scrolled since attachment. For example, scrolls of 30
                // then -10 give 20.
                var dy = 0
                addOnScrollListener(object : RecyclerView.OnScrollListener() {


                    override fun onScrolled(recyclerView: RecyclerView, dxv: Int, dyv: Int) {
                        super.onScrolled(recyclerView, dxv, dyv)

                        dy += dyv


                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // The array is sized 2 to match spanCount, since
                        // findFirstCompletelyVisibleItemPositions writes one position per span.
                        val firstCompletelyVisibleItemPosition = IntArray(2)
                        if (mClass == "StaggeredGridLayoutManager") {

                            val staggeredGridLayoutManager = (layoutManager as StaggeredGridLayoutManager)
                            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPosition)

                            // Re-balance the spans once scrolling stops near the top
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // This fires when adapter position 1 is the first fully visible
                                // item in either span, for example [1, 2] or [0, 1].
                                if (firstCompletelyVisibleItemPosition[0] == 1 || firstCompletelyVisibleItemPosition[1] == 1) {
                                    staggeredGridLayoutManager.invalidateSpanAssignments()
                                }
                            }


                        }


                    }
                })

                // The adapter is attached first, then the click handler. Taps reach function with
                // the row position.
                recycler.adapter = adapter

                adapter.setStItemClick(function)


                val mDatas: MutableList<Any> = mutableListOf()

                val mHeaderLayoutIds: MutableList<Int> = mutableListOf()
                val mFooterLayoutIds: MutableList<Int> = mutableListOf()


                // Headers and footers are added only when the recycler is a StHeaderRecyclerView.
                // Each layout id is inflated through data binding without attaching to the parent,
                // its binding is kept in mDatas, and its root goes to addHeaderView or
                // addFooterView.
                if (recycler is StHeaderRecyclerView) {
                    val ll = recycler

                    if (mHeaderLayoutIds.isNotEmpty()) {
                        mHeaderLayoutIds.forEach {
                            val create = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(ll.context), it, recycler, false)
                            mDatas.add(create)
                            ll.addHeaderView(create.root)
                        }
                    }
                    if (mFooterLayoutIds.isNotEmpty()) {
                        mFooterLayoutIds.forEach {
                            val create = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(ll.context), it, recycler, false)
                            mDatas.add(create)
                            ll.addFooterView(create.root)
                        }

                    }
                }

            }

        }



    }


    // Clearing first matters because resultData only appends. Without it, a refresh would add the
    // fresh records after the old ones.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        endAdapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    // Task 0 casts info to SearchInfo, so that task must deliver one. Its records are appended,
    // which lets load-more pages accumulate. Other task ids are ignored.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)

        when (taskId) {
            0 -> {
                val changedInfo = (info as SearchInfo)

                mInfo = changedInfo
                dataList.addAll(mInfo.records)
                endAdapter?.notifyDataSetChanged()
            }
            else -> {

            }

        }

    }

    // This returns the single id 0, which matches the only branch resultData handles.
    override fun initTaskId(): IntArray {
        val habitData = 0
        return intArrayOf(habitData)
    }

}
