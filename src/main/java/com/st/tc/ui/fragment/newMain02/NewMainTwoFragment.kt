/*
 * Runs a shopping screen: a search bar that only opens a separate search page, a horizontal row of
 * category tabs, an image banner and a vertical goods list. Data loads in a chain: loadData asks
 * the model for categories (task 1). That result fills the tabs, selects the first one and
 * requests goods for it (task 2). Each goods result is appended to the list and then requests
 * banner images (task 5). The three lists are changed in place and handed to their adapters, so
 * every change must be followed by a notify call. A tab click or a pull-to-refresh empties the
 * goods list before new results are appended.
 */
package com.st.tc.ui.fragment.newMain02

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.TabAdapter
import com.st.tc.adapter.TbAdapter
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.newGood.StNewTabInfo
import com.st.tc.bean.tb.TbBannerInfo
import com.st.tc.bean.tb.TbInfo
import com.st.tc.bean.tb.TbTypeInfo
import com.st.tc.databinding.FragmentMainTwoNewBinding
import com.st.tc.ui.activity.main.main02.TbSearchActivity
import com.st.tc.ui.activity.main.main02.tbDetail.TbDetailActivity

import java.io.Serializable

/**
 * 搜索栏、分类tab、轮播图与商品列表页面
 */
class NewMainTwoFragment(
    //当前布局id
    override val mLayoutId: Int = R.layout.fragment_main_two_new
) : FlyTitleBaseFragment<NewMain02Model, FragmentMainTwoNewBinding>() {

    //此Fragment需要用到的接口任务id
    override fun initTaskId(): IntArray? = intArrayOf(1, 2, 5)

    //此Fragment需要用到的适配器
    private lateinit var adapter: TabAdapter
    private lateinit var tbAdapter: TbAdapter

    /**
     * Backs TabAdapter; after a task 1 result or a tab click, exactly one entry has isClick set to
     * true.
     */
    private val goodTabList = arrayListOf<StNewTabInfo>()
    /**
     * Extras for the detail page; the only key written is "goodsId", and each goods click
     * overwrites it.
     */
    private val params = linkedMapOf<String, Serializable>()

    //适配器数据源
    private val imageList = arrayListOf<String>()
    /**
     * Shared with tbAdapter; task 2 results are appended here, and a tab click or refresh clears
     * it first.
     */
    private val goodList = arrayListOf<TbInfo>()

    companion object {
        fun newInstance(): NewMainTwoFragment {
            return NewMainTwoFragment()
        }
    }

    /**
     * Finds the refresh layout and binds it to this fragment through init(this); the !! calls
     * throw if the view is not created yet or the id is missing.
     */
    override fun getSpringView(): SmartRefreshLayout? = getView()!!.findViewById<SmartRefreshLayout>(R.id.springView)!!.init(this)

    //此fragment的数据初始化
    override fun initData() {
        super.initData()
        initBg()
        // initTab runs before initGoodList, but the tab click handler only touches tbAdapter on a
        // later user click, after initGoodList has assigned it.
        initTab()
        initGoodList()
    }

    private fun initBg() {
        initToolBar(
            Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)),
            0,
            R.color.st_transparent,
            -1
        )
        val searchView = mSearchView
        val hint = getString(R.string.stContent31)
        val searchHeight = stGetDimensValue(R.dimen.x60)
        val textSize = searchView.stGetDimensValue(com.st.library.R.dimen.st_text28)

        // The params object is assigned back to the view so that the new height is applied.
        val searchParams = searchView.layoutParams
        searchParams.height = searchHeight
        searchView.layoutParams = searchParams
        searchView.visibility = View.VISIBLE
        searchView.background = ContextCompat.getDrawable(searchView.context, com.st.library.R.drawable.st_bg_search)
        // These two calls keep the search field expanded, so the text box shows instead of a
        // collapsed icon.
        searchView.setIconifiedByDefault(false)
        searchView.onActionViewExpanded()

        //通过反射替换搜索框内部图标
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

        //输入框不可编辑，点击跳转搜索页
        val searchText = searchView.findViewById<View>(com.st.library.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchText.clearFocus()
        searchView.clearFocus()
        searchText.hint = hint
        searchText.setHintTextColor(ContextCompat.getColor(searchView.context, com.st.library.R.color.st_text_dark))
        searchText.setTextColor(ContextCompat.getColor(searchView.context, com.st.library.R.color.st_text_black))
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        searchText.background = null
        // With focus disabled, a tap does not start text entry or open the keyboard; it goes to
        // the click listener below, which opens TbSearchActivity.
        searchText.isFocusable = false
        searchText.isFocusableInTouchMode = false
        searchText.setOnClickListener {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            // Throws if the fragment is no longer attached to an activity when the tap arrives.
            val searchActivity = activity!!
            searchActivity.startActivity(Intent(searchActivity, TbSearchActivity::class.java), options)
        }

        mSearchView.apply {
            this.setOnSearchClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                }
            })
            this.setOnCloseListener(object : SearchView.OnCloseListener {
                override fun onClose(): Boolean = false
            })
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(p0: String?): Boolean = false

                override fun onQueryTextChange(p0: String?): Boolean = false
            })
        }
    }

    /**
     * 顶部tab
     * */
    private fun initTab() {
        // The adapter holds goodTabList itself, which stays empty until the first task 1 result
        // arrives.
        adapter = TabAdapter(goodTabList, layout = R.layout.item_shop_type)

        val tabRecyclerView = getView()!!.findViewById<RecyclerView>(R.id.tabRecyclerView)
        //间距
        val spaceSize = tabRecyclerView!!.stGetDimensValue(com.st.library.R.dimen.x1)

        tabRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var totalDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val newArray = IntArray(2)
                val instance = LinearLayoutManager::class.java.simpleName

                if (instance == "StaggeredGridLayoutManager") {
                    val manager = tabRecyclerView.layoutManager as StaggeredGridLayoutManager
                    manager.findFirstCompletelyVisibleItemPositions(newArray)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (newArray[0] == 1 || newArray[1] == 1)) {
                        manager.invalidateSpanAssignments()
                    }
                }
            }
        })
        tabRecyclerView.layoutManager = LinearLayoutManager(tabRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        //背景
        tabRecyclerView.addItemDecoration(
            StDividerItemDecoration(
                tabRecyclerView.context, 0, spaceSize,
                ContextCompat.getColor(tabRecyclerView.context, com.st.library.R.color.line_background)
            )
        )
        //适配器
        tabRecyclerView.adapter = adapter
        //设置点击事件
        adapter.setStItemClick { position ->
            for (index in 0 until goodTabList.size) {
                // Marks only the clicked tab; for example, a click on position 2 of 4 tabs leaves
                // isClick true at index 2 and false at 0, 1 and 3.
                goodTabList[index].isClick = index == position
                adapter.notifyDataSetChanged()
            }
            // Old goods are removed before the request because task 2 results are appended, which
            // would otherwise mix two categories.
            goodList.clear()
            tbAdapter.notifyDataSetChanged()
            // Switches the query to the clicked category and resets sort to "0" before reloading;
            // an out-of-range position would throw here.
            mMode?.cids = goodTabList.get(position).cid
            mMode?.sort = "0"
            mMode?.tbList()
        }
    }

    /**
     * 轮播图
     * */
    private fun initBannerList() {
        // Rebuilds the banner from the current imageList; this runs each time a non-empty task 5
        // result arrives.
        getView()!!.findViewById<ConvenientBanner<String>>(R.id.mBanner)!!
                .initBanner(
                        imageList,
                        isCanLoop = true,
                        indicatorFocus = R.drawable.icon_cicle02,
                        indicator = R.drawable.icon_cicle01,
                        indicatorMarginRect = Rect(0, 0, 0, 0))
    }

    /**
     * 商品列表
     * */
    private fun initGoodList() {
        // Holds goodList directly, so changes to that list show after notifyDataSetChanged.
        tbAdapter = TbAdapter(goodList, layout = R.layout.item_tb)
        //间距
        val spaceSize = stGetDimensValue(R.dimen.x20)

        // If the list view is missing, this setup is skipped, but the click handler below is still
        // set on the adapter.
        getView()!!.findViewById<RecyclerView>(R.id.goodRecyclerView)?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                private var totalDy = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDy += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val newArray = IntArray(2)
                    val instance = LinearLayoutManager::class.java.simpleName
                    if (instance == "StaggeredGridLayoutManager") {
                        val manager = it.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(newArray)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (newArray[0] == 1 || newArray[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.addItemDecoration(
                StDividerItemDecoration(
                    it.context, 0, spaceSize,
                    ContextCompat.getColor(it.context, R.color.st_white)
                )
            )
            //适配器
            it.adapter = tbAdapter
            tbAdapter.setStItemClick {}
        }

        //设置点击事件
        tbAdapter.setStItemClick { position ->
            params["goodsId"] = goodList[position].goodsId
            // If fActivity is null, the click does nothing.
            val detailActivity = fActivity
            val options = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            if (detailActivity != null) {
                if (params.isNotEmpty()) {
                    val extras = Bundle()
                    // Each params entry is copied into the Bundle by key, so the detail page
                    // receives "goodsId" as a Serializable extra.
                    for ((key, value) in params) {
                        extras.putSerializable(key, value)
                    }
                    detailActivity.startActivity(Intent(detailActivity, TbDetailActivity::class.java).putExtras(extras), options)
                } else {
                    detailActivity.startActivity(Intent(detailActivity, TbDetailActivity::class.java), options)
                }
            }
        }
    }


    /**
     * 加载数据
     **/
    override fun loadData() {
        // Starts the load chain; only the category request (task 1) is made here, and tasks 2 and
        // 5 follow from the results.
        mMode?.tbTypeList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the base refresh so that reloaded goods are appended to an
        // empty list.
        goodList.clear()
        tbAdapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * Routes each model result by task id (see initTaskId); every branch casts info to the list
     * type of its task.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                val tbTypeListInfo = info as List<TbTypeInfo>
                // An empty category list leaves the current tabs as they are and requests no
                // goods.
                if (tbTypeListInfo.isNotEmpty()) {
                    goodTabList.clear()
                    for (index in 0 until tbTypeListInfo.size) {
                        // The first category starts selected; for example, types [A, B, C] give
                        // tabs A(true), B(false), C(false), and then goods are requested for A's
                        // cid with sort "0".
                        val tempInfo = when (index) {
                            0 -> StNewTabInfo(tbTypeListInfo[index].cname, true, tbTypeListInfo[index].cid)
                            else -> {
                                StNewTabInfo(tbTypeListInfo[index].cname, false, tbTypeListInfo[index].cid)
                            }
                        }
                        goodTabList.add(tempInfo)
                        adapter.notifyDataSetChanged()
                    }
                    mMode?.cids = tbTypeListInfo[0].cid
                    mMode?.sort = "0"
                    mMode?.tbList()
                }
            }
            2 -> {
                val tbInfo = info as List<TbInfo>
                // Results are appended, not swapped in, which is why a tab click and a refresh
                // clear goodList first.
                goodList.addAll(tbInfo)
                tbAdapter.notifyDataSetChanged()
                // Each goods result also requests the banner, so every goods load is followed by a
                // banner reload.
                mMode?.tbBanner()
            }

            5 -> {
                val bannerList = info as List<TbBannerInfo>
                // With no banner images the banner view is hidden; otherwise it is shown, and
                // imageList is rebuilt in order from each entry's topicImage before the banner is
                // set up again.
                if (bannerList.isEmpty()) {
                    getView()!!.findViewById<ConvenientBanner<*>>(R.id.mBanner)!!.visibility = View.GONE
                } else {
                    getView()!!.findViewById<ConvenientBanner<*>>(R.id.mBanner)!!.visibility = View.VISIBLE
                    imageList.clear()
                    for (index in 0 until bannerList.size) {
                        imageList.add(bannerList[index].topicImage)
                    }
                    initBannerList()
                }
            }
        }
    }
}
