/*
 * Shows a list of GroupX rows for the someId passed in the intent, with pull-to-refresh, load-more
 * and a phone-number search. All three set the same request fields on mMode and then call lookSb.
 * List responses arrive in resultData as task 0, and they replace or extend dataList depending on
 * springType, which each caller sets before it requests. Tapping a row stores its position in
 * clickP and calls lookSbInfo. The task-1 response then opens StLookNextDialog for that row, and
 * its confirm action starts another MyFActivity with the row's uid as the new someId.
 */
package com.st.tc.ui.activity.main.main04.friend.self

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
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
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.VipLevelDAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.GroupX
import com.st.tc.bean.LookSbInfo
import com.st.tc.bean.SbInfo
import com.st.tc.databinding.FragmentFList01Binding
import com.st.tc.databinding.ItemVipLevelDBinding
import com.st.tc.ui.stDialog.StLookNextDialog
import java.io.Serializable

/**
 * The layout id defaults to activity_f_list01 while the binding type is FragmentFList01Binding, so
 * any change to the layout has to keep the ids searched for below: springView, recyclerView and
 * searchView.
 */
class MyFActivity(override val mLayoutId: Int = R.layout.activity_f_list01) :
    FlyTitleBaseActivity<MyFModel, FragmentFList01Binding>() {
    /**
     * The adapter is built around this same list object, and resultData only clears and refills it
     * in place. Reassigning the field would leave the adapter showing a stale list.
     */
    private var dataList = ArrayList<GroupX>()
    private val params = mutableMapOf<String, Serializable>()
    /**
     * Stays -1 until a row is tapped. Task-1 results index dataList with it, so they depend on
     * itemClick having run first.
     */
    private var clickP = -1
    private lateinit var adapter: VipLevelDAdapter
    /**
     * Read only once, when initList builds the adapter.
     */
    private var mType1: Int = 1

    /**
     * initBg runs before initList, so the toolbar and status bar are set up before the list and
     * search view are wired.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
    }

    /**
     * Restyles the SearchView by reading its private mSearchButton, mCloseButton and
     * mCollapsedIcon fields through reflection. getDeclaredField throws NoSuchFieldException if
     * the SearchView class in use has no field with one of these names.
     */
    @SuppressLint("ResourceType", "DiscouragedPrivateApi")
    private fun SearchView.initSearch() {
        // Reassigns the same LayoutParams object after changing only its height, which makes the
        // view apply the new height.
        this.layoutParams = this.layoutParams.apply { height = stGetDimensValue(com.st.library.R.dimen.x70) }
        this.visibility = View.VISIBLE
        this.background = ContextCompat.getDrawable(this.context, com.st.library.R.drawable.st_bg_search)
        // Turning off iconified-by-default and then collapsing the action view gives the search
        // box its starting look before the icons are swapped.
        this.setIconifiedByDefault(false)
        this.onActionViewCollapsed() //缩小搜索

        val mSearchButton = this.javaClass.getDeclaredField("mSearchButton")
        val mCloseButton = this.javaClass.getDeclaredField("mCloseButton")
        val mCollapsedIcon = this.javaClass.getDeclaredField("mCollapsedIcon")
        mSearchButton.isAccessible = true
        mCloseButton.isAccessible = true
        mCollapsedIcon.isAccessible = true
        val mSearchImageView: ImageView = mSearchButton.get(this) as ImageView
        val mCloseImageView: ImageView = mCloseButton.get(this) as ImageView
        val mcollapsedImage: ImageView = mCollapsedIcon.get(this) as ImageView


        mSearchImageView.setImageResource(com.st.library.R.drawable.icon_search_dark)
        mcollapsedImage.setImageResource(com.st.library.R.drawable.icon_search_dark)
        mCloseImageView.setImageResource(com.st.library.R.drawable.icon_close)
        //设置输入文字
        (findViewById<View>(com.st.library.R.id.search_src_text) as SearchView.SearchAutoComplete).let {
            it.hint = ("输入手机号查询")
            it.setHintTextColor(ContextCompat.getColor(this.context, com.st.library.R.color.st_text_dark))
            it.setTextColor(ContextCompat.getColor(this.context, com.st.library.R.color.st_text_black))
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(com.st.library.R.dimen.st_text28).toFloat())
            it.background = null
        }

        this.setOnSearchClickListener{
        }
        this.setOnCloseListener {
            false
        }
        this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                when {
                    // Only queries of 4 to 11 characters are sent. For example, "123" or a
                    // 12-digit string shows the toast, while "13800" goes to the request.
                    p0!!.length > 11 || p0.length < 4 -> this@MyFActivity.stShowToast("至少输入4到11位电话号码")
                    else -> {
                        // Same field values as stData, but with somePhone set to the query. pid 0
                        // and springType 0 make the result replace the whole list instead of
                        // appending.
                        springType = 0
                        mMode?.pid = 0
                        mMode?.size = 15
                        mMode?.someId = stSomeId
                        mMode?.someManual = 2
                        mMode?.someRankId = 0
                        mMode?.somePhone = p0
                        mMode?.lookSb()
                    }
                }

                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                return false
            }
        })
    }

    @SuppressLint("NewApi")
    private fun initBg() {
        stStatusBarInit(R.color.white, 0, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent100), R.color.mainColor, R.dimen.st_text36)
    }

    override fun getSpringView(): SmartRefreshLayout {
        // The refresh handlers onRefresh and onLoadMore below act on this layout.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, false, true, false, true)
    }

    override fun initTaskId(): IntArray {
        // These ids match the two branches handled in resultData: 0 for list pages and 1 for the
        // single-row lookup.
        return intArrayOf(0, 1)
    }

    private fun initList() {
        adapter = VipLevelDAdapter(mType1, dataList, R.layout.item_vip_level_d)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val stAdapter: StRecyclerAdapter<GroupX, ItemVipLevelDBinding> = adapter
        val dividerHeight = stGetDimensValue(R.dimen.x20)
        // The position is recorded before the request so the later task-1 result can find the
        // tapped row.
        val itemClick: (Int) -> Unit = {
            clickP = it
            mMode?.lookSbInfo(dataList[it].uid)
        }
        // headerIds and footerIds start empty, so the StHeaderRecyclerView loops further down add
        // nothing unless ids are put in them.
        val headerIds = ArrayList<Int>()
        val footerIds = ArrayList<Int>()
        val bindings = ArrayList<ViewDataBinding>()
        // Fixed to LinearLayoutManager, so of the branches keyed on its simple name, only the
        // linear one runs and the staggered check in the scroll listener never matches.
        val layoutManagerClass = LinearLayoutManager::class.java
        if (recyclerView != null) {
            var scrollY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(view, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(view, newState)
                    val positions = IntArray(2)
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // re-lay out the spans once scrolling stops near the top
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2, dividerHeight,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2, dividerHeight,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> recyclerView.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    // A vertical, non-reversed list. The divider gets 0 where the grid branches
                    // pass their column count of 2.
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 0, dividerHeight,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                else -> {
                }
            }
            recyclerView.adapter = stAdapter
            stAdapter.setStItemClick(itemClick)
            if (recyclerView is StHeaderRecyclerView) {
                headerIds.forEach {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(recyclerView.context), it, recyclerView, false
                    )
                    bindings.add(bind)
                    recyclerView.addHeaderView(bind.root)
                }
                footerIds.forEach {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(recyclerView.context), it, recyclerView, false
                    )
                    bindings.add(bind)
                    recyclerView.addFooterView(bind.root)
                }
            }
        }
        // The search view is configured after the list, once the adapter it fills is in place.
        findViewById<SearchView>(R.id.searchView).initSearch()
    }

    /**
     * Set from the intent in requestData and reused by every later request, including searches.
     */
    private var stSomeId = 0
    override fun requestData() {
        super.requestData()
        springType = 0
        // Requires an Int extra under "someId". Without it the null cannot be cast to Int and an
        // exception is thrown.
        stSomeId = intent.extras?.get("someId") as Int
        mMode?.pid = 0
        stData()
    }

    private fun stData() {
        mMode?.size = 15
        mMode?.someId = stSomeId
        mMode?.someManual = 2
        mMode?.someRankId = 0
        mMode?.somePhone = null
        mMode?.lookSb()
    }

    /**
     * 0 means the next task-0 result replaces dataList, and 1 means it is appended. While it is
     * still -1, a result changes no rows but still refreshes the adapter.
     */
    private var springType = -1
    private lateinit var mInfo: SbInfo
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // Kept so onLoadMore can ask for the page after this one using its pid.
                mInfo = info as SbInfo
                when (springType) {
                    0 -> {
                        dataList.clear()
                        dataList.addAll(mInfo.groups)
                    }
                    1 -> {
                        dataList.addAll(info.groups)
                    }
                    else -> {
                    }
                }
                // The toast appears only when pid is -1 and the page is empty. With pid -1 and
                // three groups, the rows are shown and no toast appears.
                if (info.pid == -1) {
                    if (mInfo.groups.isEmpty()) {
                        stShowToast("没有更多数据")
                    }
                }
                // Rebinds every row, which covers both the full replace and the append case.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                //跳出会员信息
                val mInfo1 = info as LookSbInfo
                // clickP was set by itemClick before lookSbInfo was requested, so this reads the
                // row that was tapped.
                StLookNextDialog(2, dataList[clickP], mInfo1).apply {
                    setTouchOutside(true)
                    // The back key finishes this activity rather than only closing the dialog. The
                    // listener is attached only if dialog is non-null at this point.
                    dialog?.setOnKeyListener { _, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            this@MyFActivity.finishAfterTransition()
                            true
                        } else {
                            false
                        }
                    }
                    // Opens a new MyFActivity on top of this one. The tapped row's uid travels as
                    // the "someId" extra, which the new instance reads in requestData, and the
                    // slide animations come from makeCustomAnimation.
                    sureOnClick = {
                        springType = 0
                        mType1 = 2
                        params["someId"] = dataList[clickP].uid
                        val activity: Activity = this@MyFActivity
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                        if (params.isNotEmpty()) {
                            val extras = Bundle()
                            // Every entry is copied into the extras with putSerializable, which is
                            // why params holds only Serializable values.
                            for ((key, value) in params) {
                                extras.putSerializable(key, value)
                            }
                            activity.startActivity(Intent(activity, MyFActivity::class.java).putExtras(extras), options)
                        } else {
                            activity.startActivity(Intent(activity, MyFActivity::class.java), options)
                        }
                    }
                    // The dialog is x600 wide and as tall as its content. It is shown under the
                    // tag "lookNext".
                    setWidth(this@MyFActivity.stGetDimensValue(R.dimen.x600))
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    show(supportFragmentManager, "lookNext")
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always restarts from pid 0 and replaces the list.
        springType = 0
        mMode?.pid = 0
        stData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Marks the next result for appending to dataList instead of replacing it.
        springType = 1
        // Load-more pages from the pid of the last list response. mInfo is set only in the task-0
        // branch of resultData, so until a list response arrives the first page is requested.
        mMode?.pid = if (::mInfo.isInitialized) mInfo.pid else 0
        stData()
    }
}
