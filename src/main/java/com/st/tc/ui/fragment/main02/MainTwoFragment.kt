/*
 * Builds a shop screen with two parts: a toolbar search box that acts only as a button opening the
 * search screen, and a two-column staggered grid of goods that opens a detail screen when an item
 * is tapped. initData styles the toolbar and sets up the list, loadData asks the model for the
 * shop list, and resultData appends the returned records. The adapter reads from the same dataList
 * that refresh and results change, so each change to dataList is followed by notifyDataSetChanged.
 * Both click handlers write into one shared params map, and its keys stay in the map between
 * clicks.
 */
package com.st.tc.ui.fragment.main02

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.GoodLtxSmAdapter
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.good.Record
import com.st.tc.bean.good.ShopListInfo
import com.st.tc.databinding.FragmentMain02ShopBinding
import com.st.tc.databinding.ItemGoodSmLtxBinding
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import com.st.tc.ui.activity.main.main01.search.NSearchActivity
import java.io.Serializable

/**
 * The layout id defaults to the shop layout, so newInstance needs no arguments.
 */
class MainTwoFragment(override val mLayoutId: Int = R.layout.fragment_main02_shop) : FlyTitleBaseFragment<Main02Model, FragmentMain02ShopBinding>() {


    companion object {
        fun newInstance(): MainTwoFragment {
            return MainTwoFragment()
        }
    }

    /**
     * Stays null until initDataList runs, so any earlier notify calls through it do nothing.
     */
    private var endAdapter: GoodLtxSmAdapter? = null
    /**
     * Shared by the search click and the item click, and never cleared, so each launch sends every
     * key put so far. For example, after an item tap the search screen also receives goodInfoId.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * The adapter is handed this same list instance, so items are added or removed here and then
     * the adapter is notified.
     */
    private var dataList: MutableList<Record> = mutableListOf()

    /**
     * Uses requireView, so it can only be called once the fragment's view exists.
     */
    override fun getSpringView(): SmartRefreshLayout {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    /**
     * initBg and initDataList both look up views, so both run after the base setup in
     * super.initData.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        // Sets the toolbar insets from dimension resources: left x1, and x25 for top, right and
        // bottom.
        initToolBar(Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)),
                0, R.color.st19, Color.WHITE, 0)
        val searchView = mSearchView
        val hint: CharSequence = getString(R.string.stContent31)
        val searchHeight = stGetDimensValue(R.dimen.x60)
        val textSize = searchView.stGetDimensValue(com.st.library.R.dimen.st_text28)
        val layoutParams = searchView.layoutParams
        layoutParams.height = searchHeight
        searchView.layoutParams = layoutParams
        searchView.visibility = View.VISIBLE
        searchView.background = ContextCompat.getDrawable(searchView.context, com.st.library.R.drawable.st_bg_search)
        // Together with onActionViewExpanded, this keeps the text field shown instead of
        // collapsing the box to an icon.
        searchView.setIconifiedByDefault(false)
        searchView.onActionViewExpanded()
        // SearchView keeps its icons in private fields, so they are replaced through reflection
        val searchButtonField = searchView.javaClass.getDeclaredField("mSearchButton")
        val closeButtonField = searchView.javaClass.getDeclaredField("mCloseButton")
        val collapsedIconField = searchView.javaClass.getDeclaredField("mCollapsedIcon")
        searchButtonField.isAccessible = true
        closeButtonField.isAccessible = true
        collapsedIconField.isAccessible = true
        val searchButton = searchButtonField.get(searchView) as ImageView
        val closeButton = closeButtonField.get(searchView) as ImageView
        val collapsedIcon = collapsedIconField.get(searchView) as ImageView
        searchButton.setImageResource(com.st.library.R.drawable.icon_search_dark)
        collapsedIcon.setImageResource(com.st.library.R.drawable.icon_search_dark)
        closeButton.setImageResource(com.st.library.R.drawable.icon_close)
        // The field is made non-focusable below, so tapping it never opens the keyboard and only
        // runs the click listener.
        val searchText = searchView.findViewById<View>(com.st.library.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchText.clearFocus()
        searchView.clearFocus()
        searchText.hint = hint
        searchText.setHintTextColor(ContextCompat.getColor(searchView.context, com.st.library.R.color.st_text_dark))
        searchText.setTextColor(ContextCompat.getColor(searchView.context, com.st.library.R.color.st_text_black))
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        searchText.background = null
        searchText.isFocusable = false
        searchText.isFocusableInTouchMode = false
        // Sets type to newShop and copies every params entry into a Bundle with putSerializable
        // before it opens NSearchActivity with a slide animation.
        searchText.setOnClickListener {
            params?.put("type", "newShop")
            val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
            // Throws if the fragment is no longer attached to an activity when the click arrives.
            val hostActivity: Activity = activity!!
            if (params.isNotEmpty()) {
                val extras = Bundle()
                for ((key, value) in params) {
                    extras.putSerializable(key, value)
                }
                hostActivity.startActivity(Intent(hostActivity, NSearchActivity::class.java).putExtras(extras), options)
            } else {
                hostActivity.startActivity(Intent(hostActivity, NSearchActivity::class.java), options)
            }
        }
        searchView.setOnSearchClickListener { }
        searchView.setOnCloseListener { false }
        // Returning false from both callbacks leaves query handling to SearchView's default
        // behavior.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

    }

    private fun initDataList() {
        // The cast works because mutableListOf creates an ArrayList on the JVM, and it keeps the
        // adapter bound to this same list.
        endAdapter = GoodLtxSmAdapter(dataList as ArrayList<Record>, R.layout.item_good_sm_ltx)
        val view = requireView().findViewById<RecyclerView?>(R.id.goodRecyclerView)
        val adapter: StRecyclerAdapter<Record, ItemGoodSmLtxBinding>? = this.endAdapter
        val spanCount = 2
        val spacing = stGetDimensValue(R.dimen.x20)
        val orientation = OrientationHelper.VERTICAL
        // index is the tapped position in dataList. Tapping the third item, for example, puts
        // dataList[2].id under goodInfoId and type normal, then opens GDetailActivity with those
        // extras.
        val clickInit: (Int) -> Unit = { index ->
            params?.put("type", "normal")
            params?.put("goodInfoId", dataList[index].id)
            val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
            val hostActivity: Activity = activity!!
            if (params.isNotEmpty()) {
                val extras = Bundle()
                for ((key, value) in params) {
                    extras.putSerializable(key, value)
                }
                hostActivity.startActivity(Intent(hostActivity, GDetailActivity::class.java).putExtras(extras), options)
            } else {
                hostActivity.startActivity(Intent(hostActivity, GDetailActivity::class.java), options)
            }
        }
        // Layout ids to inflate as headers and footers; bindings keeps each inflated binding.
        val headers = arrayListOf<Int>()
        val footers = arrayListOf<Int>()
        val bindings = mutableListOf<ViewDataBinding>()
        if (view != null && adapter != null) {
            // Running sum of vertical scroll, updated on every onScrolled call.
            var dy = 0
            // Only this Class's simpleName is used. It selects the StaggeredGridLayoutManager
            // branch of the when below and turns on the span check in the scroll listener.
            val mLayoutManager = StaggeredGridLayoutManager::class.java
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dyScrolled: Int) {
                    super.onScrolled(recyclerView, dx, dyScrolled)
                    dy += dyScrolled
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Gets one slot per span, filled with each span's first fully visible
                    // position. For example, [0, 1] at the top contains 1, so once scrolling stops
                    // the spans are reassigned to close gaps between the columns.
                    val lastPositions = IntArray(spanCount)
                    if (mLayoutManager.simpleName == "StaggeredGridLayoutManager") {
                        // The cast needs the staggered manager, which is set further down before
                        // any scroll can happen.
                        val layoutManager = view.layoutManager as StaggeredGridLayoutManager
                        layoutManager.run {
                            findFirstCompletelyVisibleItemPositions(lastPositions)
                            // Re-balance the staggered spans once the list settles near its top
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPositions.contains(1)) invalidateSpanAssignments()
                        }
                    }
                }
            })
            when (mLayoutManager.simpleName) {
                "GridLayoutManager" -> {
                    // Each grid-style branch adds a divider of x20 spacing drawn in bgMainColor;
                    // the flow branch adds none.
                    view.layoutManager = GridLayoutManager(view.context, spanCount)
                    view.addItemDecoration(StDividerItemDecoration(view.context, spanCount, spacing, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
                    view.addItemDecoration(StDividerItemDecoration(view.context, spanCount, spacing, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StFlowLayoutManager" -> view.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    view.layoutManager = LinearLayoutManager(view.context, orientation, false)
                    view.addItemDecoration(StDividerItemDecoration(view.context, spanCount, spacing, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
            }
            // The adapter and click handler are attached only when both the RecyclerView and the
            // adapter exist.
            view.adapter = adapter
            adapter.stItemClick = clickInit
            if (view is StHeaderRecyclerView) {
                if (headers.isNotEmpty()) {
                    headers.forEach {
                        // Inflated with attachToRoot false so the root can be handed to
                        // addHeaderView instead of being added to the RecyclerView directly.
                        val layoutView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), it, view, false)
                        bindings.add(layoutView)
                        view.addHeaderView(layoutView.root)
                    }
                }
                if (footers.isNotEmpty()) {
                    footers.forEach {
                        val layoutView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), it, view, false)
                        bindings.add(layoutView)
                        view.addFooterView(layoutView.root)
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Does nothing if the model is null.
        mMode?.shopList()
    }


    /**
     * Empties the list and redraws before the base refresh runs, so old items are gone before new
     * results are appended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        endAdapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * Only task 1 is handled; other ids go to the base class alone.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                (info as ShopListInfo).run {
                    // Appends and does not replace, so the list keeps growing across results until
                    // onRefresh clears it. If info is not a ShopListInfo, the cast throws
                    // ClassCastException.
                    dataList.addAll(this.records)
                }
                endAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Lists 1, the only task id that resultData acts on.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }

}
