/*
 * Builds the first main tab: a search bar that opens a search page, a server-driven icon menu, a
 * banner, horizontal category tabs, a two-column goods grid, and a location lookup whose results
 * are stored under fixed keys. initData sets up the views once. loadData then starts a request
 * chain in which each resultData branch issues the next request, so data arrives as version check,
 * category tabs, goods, menu icons and banner. The category list, the goods list and the params
 * map are shared by the adapters, the click handlers and resultData, and each adapter wraps the
 * very list instance it was built with. repeatCoroutine replays a model's pending request blocks
 * against a freshly built Api.
 */
package com.st.tc.ui.fragment.main01

import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.amap.api.location.AMapLocation
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.JsonSyntaxException
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stEntity.BtnInfo
import com.st.library.stExtend.*
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StGridMenuLayout
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.NewMainAdapter
import com.st.tc.adapter.NewTabAdapter
import com.st.tc.api.Api
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.UpdateApkInfo
import com.st.tc.bean.lwh.MainIconInfo
import com.st.tc.bean.newGood.NewBInfo
import com.st.tc.bean.newGood.StNewTabInfo
import com.st.tc.bean.tb.TbInfo
import com.st.tc.bean.tb.TbTypeInfo
import com.st.tc.databinding.FragmentMain01Binding
import com.st.tc.databinding.ItemNewMainBinding
import com.st.tc.databinding.ItemNewTypeBinding
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.activity.main.main01.all.DingActivity
import com.st.tc.ui.activity.main.main01.oil.FuckOilActivity
import com.st.tc.ui.activity.main.main01.task.TaskRoomActivity
import com.st.tc.ui.activity.main.main01.tb.TbActivity
import com.st.tc.ui.activity.main.main02.TbSearchActivity
import com.st.tc.ui.activity.main.main02.tbDetail.TbDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.newMain01.active.aiSignNew.AtSignNewActivity
import com.st.tc.ui.fragment.main04.share.ShareActivity
import com.st.tc.util.LocalUtil
import com.st.tc.util.updateApk.UpdateApkUtil

import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hosts the first tab on the base fragment, with Main01Model as model and FragmentMain01Binding as
 * binding. The layout id defaults to fragment_main01 and is exposed through the overridden
 * mLayoutId.
 */
class MainOneFragment(override val mLayoutId: Int = R.layout.fragment_main01) :
    FlyTitleBaseFragment<Main01Model, FragmentMain01Binding>() {
    /**
     * Created in initNewRecycler. onRefresh, resultData branch 2 and the tab click all use it, so
     * none of them may run before initData has finished.
     */
    private lateinit var newMainAdapter: NewMainAdapter
    override fun getSpringView(): SmartRefreshLayout? {
        // Finds the pull-to-refresh layout in the inflated view and passes it through the init
        // extension with this fragment. requireView throws if this is called before the view
        // exists or after it is destroyed.
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    companion object {
        fun newInstance(): MainOneFragment {
            return MainOneFragment()
        }
    }

    override fun initTaskId(): IntArray {
        // These are the ids resultData switches on; each of 1 to 5 has its own case there.
        return intArrayOf(1, 2, 3, 4, 5)
    }

    /**
     * initTbList and initNewRecycler create tabAdapter and newMainAdapter, which resultData,
     * onRefresh and the click handlers use, so this setup must finish before any result or refresh
     * arrives.
     */
    override fun initData() {
        super.initData()
        initBg()
        initMenuClick()
        initTbList()
        initNewRecycler()
        initLocation()
    }

    /**
     * Local default menu entries. Branch 4 of resultData clears this list and refills it with the
     * server's navigation entries, and lazyInitGridMenu then reads them.
     */
    private val arrIconList = arrayListOf<BtnInfo>(
        BtnInfo(R.mipmap.qiandaosb, "每日打卡"),
        BtnInfo(R.mipmap.hp03, "任务大厅"),
        BtnInfo(R.mipmap.huanlegou, "淘宝客"),
        BtnInfo(R.mipmap.pinpinle, "加油"),
    )

    /**
     * 初始化背景
     */
    private fun initBg() {
        // Hands the base class toolbar setup an equal x25 inset on all four sides, plus an icon, a
        // transparent colour and -1.
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), R.mipmap.dingwei2, R.color.st_transparent,
            -1
        )

        val sequence = getString(R.string.stContent31)
        val searchHeight = stGetDimensValue(R.dimen.x60)
        val stTextBlack = com.st.library.R.color.st_text_black
        val stTextDark = com.st.library.R.color.st_text_dark
        // Read from the search view's resources and applied below with COMPLEX_UNIT_PX, so the
        // value is used as raw pixels.
        val hintTextSize = mSearchView.stGetDimensValue(com.st.library.R.dimen.st_text28)

        val stBgSearch = com.st.library.R.drawable.st_bg_search
        val iconSearchDark = com.st.library.R.drawable.icon_search_dark
        val iconClose = com.st.library.R.drawable.icon_close

        // The height is changed on the layout params and the params are assigned back, so the view
        // picks up the new height.
        val searchLayoutParams = mSearchView.layoutParams
        searchLayoutParams.height = searchHeight
        mSearchView.layoutParams = searchLayoutParams
        mSearchView.visibility = View.VISIBLE
        mSearchView.background = ContextCompat.getDrawable(mSearchView.context, stBgSearch)
        mSearchView.setIconifiedByDefault(false)//false才会一打开就默认显示输入图标和文字
        // Expands the view in place, so the input field shows at once rather than a collapsed
        // icon.
        mSearchView.onActionViewExpanded()
        // SearchView exposes no setter for these three icon views, so their private fields are
        // read by reflection. getDeclaredField looks only at the runtime class itself and throws
        // NoSuchFieldException when the field is not declared there.
        val mSearchButtonField = mSearchView.javaClass.getDeclaredField("mSearchButton")
        val mCloseButtonField = mSearchView.javaClass.getDeclaredField("mCloseButton")
        val mCollapsedIconField = mSearchView.javaClass.getDeclaredField("mCollapsedIcon")
        mSearchButtonField.isAccessible = true
        mCloseButtonField.isAccessible = true
        mCollapsedIconField.isAccessible = true
        val mSearchButton = mSearchButtonField.get(mSearchView) as ImageView
        val mSearchClose = mCloseButtonField.get(mSearchView) as ImageView
        val mSearchIcon = mCollapsedIconField.get(mSearchView) as ImageView
        mSearchButton.setImageResource(iconSearchDark)
        mSearchIcon.setImageResource(com.st.library.R.drawable.icon_search_dark)
        mSearchClose.setImageResource(iconClose)
        // This is the inner text field, found by the library's search_src_text id.
        val mSearchEditText =
            mSearchView.findViewById<SearchView.SearchAutoComplete>(com.st.library.R.id.search_src_text)
        // Focus is cleared on both the field and the view, so the field does not hold focus when
        // the tab is first shown.
        mSearchEditText.clearFocus()
        mSearchView.clearFocus()
        mSearchEditText.hint = sequence
        mSearchEditText.setHintTextColor(
            ContextCompat.getColor(
                mSearchView.context,
                stTextDark
            )
        )
        mSearchEditText.setTextColor(
            ContextCompat.getColor(
                mSearchView.context,
                stTextBlack
            )
        )
        mSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize.toFloat())
        mSearchEditText.background = null
        // With focus disabled the field never accepts typing. It acts as a button whose click
        // opens TbSearchActivity.
        mSearchEditText.isFocusable = false
        mSearchEditText.isFocusableInTouchMode = false
        mSearchEditText.setOnClickListener {
            // params is shared by every launch in this fragment. "title" is set to empty here, but
            // keys left by earlier clicks, such as goodsId, type or url, are still in the map and
            // are sent as well.
            params["title"] = ""
            startActivity(
                TbSearchActivity::class.java,
                params,
                ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
            )
        }

        mSearchView.setOnSearchClickListener {
        }
        // Returning false leaves the close action to SearchView's default handling.
        mSearchView.setOnCloseListener { false }
        // Both callbacks return false, leaving submit and text changes to SearchView's defaults.
        // Typing cannot happen anyway, because the field is not focusable.
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        // The centred title uses mainColor and st_text36, applied after the search bar setup.
        setTitleCenter(getString(R.string.stContent36), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Maps each banner entry to its image value and shows the values in a looping banner with two
     * indicator drawables and no indicator margin. An empty list reaches the banner as an empty
     * list.
     */
    private fun initBannerList(mDataList: List<NewBInfo>) {
        val nextIcons = arrayListOf<Any>()
        nextIcons.clear()
        val mRealSize = mDataList.size
        for (i in 0 until mRealSize) {
            nextIcons.add(mDataList[i].image)
        }
        //初始化轮播
        requireView().findViewById<ConvenientBanner<Any?>>(R.id.mBanner).initBanner(
            nextIcons,
            isCanLoop = true,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02,
            indicatorMarginRect = Rect(0, 0, 0, 0)
        )
    }

    override fun loadData() {
        // Starts the chain. The case for task 1 in resultData expects an UpdateApkInfo and decides
        // what loads next.
        mMode?.getLatest(1)
    }


    /**
     * Dispatches each finished request by id. The casts are unchecked, so a task delivered with a
     * different payload type throws at its cast. Every branch except 5 issues the next request, so
     * one loadData walks through 1, 3, 2, 4 and 5, provided each request answers under the id its
     * branch expects.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                val info1 = info as UpdateApkInfo
                StLogUtils.log("LZ>>>>>fcd--${stGetApkInfo().versionCode}>")
                // Example: installed versionCode 12 with server version 13 starts the update, and
                // the chain stops here. A versionCode of 13 or higher continues with the category
                // list.
                if (stGetApkInfo().versionCode < info1.version) {
                    UpdateApkUtil.updateAPk(fActivity, info1, MainActivity::class.java)
                } else {
                    mMode?.tbTypeList()
                }
            }

            3 -> {
                val mData = info as List<TbTypeInfo>
                // An empty category list leaves the old tabs untouched and skips the goods load,
                // so the chain ends here.
                if (mData.isNotEmpty()) {
                    tbList.clear()
                    // Only the first category starts out selected. For example, three categories
                    // get the selection flags true, false, false.
                    mData.forEachIndexed { index, tbTypeInfo ->
                        tbList.add(
                            if (index != 0) {
                                StNewTabInfo(tbTypeInfo.cname, false, tbTypeInfo.cid)
                            } else {
                                StNewTabInfo(tbTypeInfo.cname, true, tbTypeInfo.cid)
                            }
                        )
                        tabAdapter.notifyDataSetChanged()
                    }
                    // Loads goods for the first, selected category with sort "0", the same request
                    // a tap on tab 0 makes. Unlike a tap, this path does not clear the goods list
                    // first.
                    mMode?.cids = tbList[0].cid
                    mMode?.sort = "0"
                    mMode?.tbList()
                }
            }

            2 -> {
                val mData = info as List<TbInfo>
                // Appends rather than replaces. That is why onRefresh and the tab click empty
                // newMainDataList before their reloads.
                newMainDataList.addAll(mData)
                newMainAdapter.notifyDataSetChanged()
                // Every goods result, including one after a tab change, requests the menu icons
                // again, and that result in turn reloads the banner.
                mMode?.getMainOneIconList()
            }

            4 -> {
                val mData = info as MainIconInfo
                // The same list object is cleared and refilled, and the lazyInitGridMenu click
                // closure reads it by index. Entries carry -1 as the resource and the server icon
                // as url.
                arrIconList.clear()
                for (i in 0 until mData.navigationList.size) {
                    val navigation = mData.navigationList[i]
                    //type 1 淘宝   2油卡 3 叮当 4 任务  5分享赚  jump  1 网页  2 内部跳转  3暂未开发
                    arrIconList.add(
                        BtnInfo(
                            -1, navigation.title,
                            type = navigation.type, jump = navigation.jump,
                            linkUrl = navigation.linkUrl,
                            url = navigation.icon
                        )
                    )
                }
                // Rebuilds the menu from the fresh entries, then asks for the banner, which ends
                // the chain in branch 5.
                lazyInitGridMenu(arrIconList)
                mMode?.getBannerAHa()

            }

            5 -> {
                // The banner is the last step; nothing further is requested after it.
                val mData = info as List<NewBInfo>
                initBannerList(mData)
            }
        }
    }


    /**
     * 初始化Gridview默认样式
     */
    private fun initGridMenuList() {
        // Builds a fixed five-column menu from local icons, where the position alone picks the
        // target. Position 1 only shows a toast, and positions outside 0 to 4 do nothing.
        requireView().findViewById<StGridMenuLayout>(R.id.gridMenuNew).run {
            val arrList = arrayListOf(
                BtnInfo(R.mipmap.qiandaosb, "每日打卡"),
                BtnInfo(R.mipmap.tiyan, "手机充值"),
                BtnInfo(R.mipmap.hp03, "任务大厅"),
                BtnInfo(R.mipmap.huanlegou, "淘宝客"),
                BtnInfo(R.mipmap.pinpinle, "加油"),
            )
            this.initGridMenu(
                this, arrList,
                5,
                textColor = R.color.mainColor,
                bgColor = R.color.st_white,
                menuClick = { clickI ->
                    when (clickI) {
                        0 -> {
                            this@MainOneFragment.startActivity(
                                AtSignNewActivity::class.java,
                                options = ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                        }

                        1 -> {
                            this@MainOneFragment.stShowToast("敬请期待!")
                        }

                        2 -> {
                            this@MainOneFragment.startActivity(
                                TaskRoomActivity::class.java,
                                options = ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                        }

                        3 -> {
                            this@MainOneFragment.startActivity(
                                TbActivity::class.java,
                                options = ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                        }

                        4 -> {
                            this@MainOneFragment.startActivity(
                                FuckOilActivity::class.java,
                                options = ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * One LinkedHashMap of extras, reused for the search, web and goods-detail launches. Entries
     * persist between clicks, so each launch carries whatever earlier clicks left in it along with
     * its own keys.
     */
    private val params = linkedMapOf<String, Serializable?>()
    /**
     * Removes the old menu views first, so repeated icon results replace the menu rather than
     * stack copies of it. It then lays out four columns with x40-square icons loaded from each
     * entry's url, with the text placed x10 below the icon.
     */
    private fun lazyInitGridMenu(arrIconList: ArrayList<BtnInfo>) {
        requireView().findViewById<StGridMenuLayout>(R.id.gridMenuNew).removeAllViews()
        requireView().findViewById<StGridMenuLayout>(R.id.gridMenuNew).run {
            this.initGridMenu(
                this, arrIconList,
                4,
                iconSize = arrayListOf(this@MainOneFragment.stGetDimensValue(R.dimen.x40), this@MainOneFragment.stGetDimensValue(R.dimen.x40)),
                textMargin = Rect(0, this@MainOneFragment.stGetDimensValue(R.dimen.x10), 0, 0),
                textColor = R.color.mainColor,
                bgColor = R.color.st_white,
                isLoadUrl = true,
                menuClick = { clickI ->
                    when (arrIconList[clickI].jump) {
                        1 -> {
                            //网页
                            params["type"] = arrIconList[clickI].name
                            params["url"] = arrIconList[clickI].linkUrl
                            this@MainOneFragment.startActivity(
                                WebActivity::class.java,
                                params,
                                ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                        }

                        2 -> {
                            when (arrIconList[clickI].type) {
                                1 -> {
                                    this@MainOneFragment.startActivity(
                                        TbActivity::class.java,
                                        options = ActivityOptionsCompat.makeCustomAnimation(
                                            StApplication.mApplicationContext,
                                            com.st.library.R.anim.slide_right_in,
                                            com.st.library.R.anim.slide_left_out
                                        ).toBundle()
                                    )
                                }

                                2 -> {
                                    this@MainOneFragment.startActivity(
                                        FuckOilActivity::class.java,
                                        options = ActivityOptionsCompat.makeCustomAnimation(
                                            StApplication.mApplicationContext,
                                            com.st.library.R.anim.slide_right_in,
                                            com.st.library.R.anim.slide_left_out
                                        ).toBundle()
                                    )
                                }

                                3 -> {
                                    //叮当
                                    this@MainOneFragment.startActivity(
                                        DingActivity::class.java,
                                        options = ActivityOptionsCompat.makeCustomAnimation(
                                            StApplication.mApplicationContext,
                                            com.st.library.R.anim.slide_right_in,
                                            com.st.library.R.anim.slide_left_out
                                        ).toBundle()
                                    )
                                }

                                4 -> {
                                    //任务
                                    this@MainOneFragment.startActivity(
                                        TaskRoomActivity::class.java,
                                        options = ActivityOptionsCompat.makeCustomAnimation(
                                            StApplication.mApplicationContext,
                                            com.st.library.R.anim.slide_right_in,
                                            com.st.library.R.anim.slide_left_out
                                        ).toBundle()
                                    )
                                }

                                5 -> {
                                    //分享赚
                                    this@MainOneFragment.startActivity(
                                        ShareActivity::class.java,
                                        options = ActivityOptionsCompat.makeCustomAnimation(
                                            StApplication.mApplicationContext,
                                            com.st.library.R.anim.slide_right_in,
                                            com.st.library.R.anim.slide_left_out
                                        ).toBundle()
                                    )
                                }
                            }
                        }

                        3 -> {
                            //未开放
                            this@MainOneFragment.stShowToast("敬请期待!")
                        }
                    }

                },

                )
        }
    }

    /**
     * Empties the goods list and redraws before the base refresh runs. Branch 2 appends with
     * addAll, so without this a reload would add to the stale items.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        newMainDataList.clear()
        newMainAdapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * Category tabs. Branch 3 rebuilds the list, the tab click updates its selection flags, and
     * tabAdapter reads this same instance directly.
     */
    private val tbList = mutableListOf<StNewTabInfo>()
    private lateinit var tabAdapter: NewTabAdapter
    /**
     * The goods list, shared by instance with newMainAdapter. Callers only clear it and add to it,
     * so the adapter always sees the current contents after a notify.
     */
    private var newMainDataList = mutableListOf<TbInfo>()

    /**
     * 初始化淘宝头部分类标签
     */
    private fun initTbList() {
        // mutableListOf creates a java.util.ArrayList on the JVM, so this cast succeeds and the
        // adapter receives tbList itself rather than a copy.
        val jobDataList = tbList as ArrayList<StNewTabInfo>
        tabAdapter = NewTabAdapter(jobDataList, R.layout.item_new_type)
        val mStHeaderRecyclerView = requireView().findViewById<RecyclerView>(R.id.tabRecyclerView)
        val mStRecyclerAdapter =
            tabAdapter as StRecyclerAdapter<StNewTabInfo, ItemNewTypeBinding>
        //默认分割线颜色
        val defaultDecorationLineColor =
            com.st.library.R.color.line_background
        //默认分割线大小
        val defaultDecorationLineSize =
            mStHeaderRecyclerView.stGetDimensValue(com.st.library.R.dimen.x1)
        //recyclerView 脱管 ViewDataBinding(headerView and FooterView)
        val mStHeaderViewList = mutableListOf<Int>()
        val mStFooterViewList = mutableListOf<Int>()
        val mDataBindingList = mutableListOf<ViewDataBinding>()
        var scrollY = 0//总距离
        mStHeaderRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val into = IntArray(2)
                //只有瀑布流布局需要在停止滑动时重新计算位置
                if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                    val layoutManager =
                        mStHeaderRecyclerView.layoutManager as StaggeredGridLayoutManager
                    layoutManager.findFirstCompletelyVisibleItemPositions(into)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                        layoutManager.invalidateSpanAssignments()
                    }
                }
            }
        })

        // LinearLayoutManager's simple name is "LinearLayoutManager", so this when takes the first
        // branch. The result is a horizontal linear list with a divider of size x1 in
        // line_background.
        when (LinearLayoutManager::class.java.simpleName) {
            //线性布局
            "LinearLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager =
                    LinearLayoutManager(mStHeaderRecyclerView.context, RecyclerView.HORIZONTAL, false)
                mStHeaderRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        mStHeaderRecyclerView.context,
                        RecyclerView.HORIZONTAL, defaultDecorationLineSize,
                        ContextCompat.getColor(
                            mStHeaderRecyclerView.context,
                            defaultDecorationLineColor
                        )
                    )
                )
            }
            //网格布局(最好自定义分割线间隙)
            "GridLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager =
                    GridLayoutManager(mStHeaderRecyclerView.context, 2)
                mStHeaderRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        mStHeaderRecyclerView.context,
                        2,
                        defaultDecorationLineSize,
                        ContextCompat.getColor(
                            mStHeaderRecyclerView.context,
                            defaultDecorationLineColor
                        )
                    )
                )
            }
            //瀑布流布局(最好自定义分割线间隙)
            "StaggeredGridLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.HORIZONTAL
                    )
                mStHeaderRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        mStHeaderRecyclerView.context,
                        2,
                        defaultDecorationLineSize,
                        ContextCompat.getColor(
                            mStHeaderRecyclerView.context,
                            defaultDecorationLineColor
                        )
                    )
                )
            }
            //流式布局(最好自定义分割线间隙)
            "StFlowLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager = StFlowLayoutManager()
            }
        }
        //统筹所有布局设置完成绑定适配器
        mStHeaderRecyclerView.adapter = mStRecyclerAdapter
        // Marks only the tapped tab as selected, clears the goods list, and reloads goods for that
        // tab's cid with sort "0". Example: tapping position 2 of four tabs sets the flags false,
        // false, true, false and queries with tbList[2].cid.
        mStRecyclerAdapter.setStItemClick { position ->
            tbList.forEachIndexed { index, stNewTabInfo ->
                tbList[index].isClick = index == position
                tabAdapter.notifyDataSetChanged()
            }
            newMainDataList.clear()
            newMainAdapter.notifyDataSetChanged()
            mMode?.cids = tbList[position].cid
            mMode?.sort = "0"
            mMode?.tbList()
        }
        if (mStHeaderRecyclerView is StHeaderRecyclerView) {
            //添加headerView
            mStHeaderViewList.forEach {
                // Each header layout is inflated against the list without attaching it, and its
                // binding is kept in mDataBindingList. The root is then handed to addHeaderView.
                val mDataBinding = (DataBindingUtil.inflate(
                    LayoutInflater.from(mStHeaderRecyclerView.context),
                    it,
                    mStHeaderRecyclerView,
                    false
                ) as ViewDataBinding).apply {
                    mDataBindingList.add(this)
                }
                mStHeaderRecyclerView.addHeaderView(mDataBinding.root)
            }
            //添加footerView
            mStFooterViewList.forEach {
                val mDataBinding = (DataBindingUtil.inflate(
                    LayoutInflater.from(mStHeaderRecyclerView.context),
                    it,
                    mStHeaderRecyclerView,
                    false
                ) as ViewDataBinding).apply {
                    mDataBindingList.add(this)
                }
                mStHeaderRecyclerView.addFooterView(mDataBinding.root)
            }
        }

    }


    /**
     * 初始化商品列表
     */
    private fun initNewRecycler() {
        // Same cast as in initTbList: newMainAdapter wraps newMainDataList itself, so a clear or
        // addAll on that field shows up after notifyDataSetChanged.
        val jobDataList = newMainDataList as ArrayList<TbInfo>
        newMainAdapter = NewMainAdapter(jobDataList, R.layout.item_new_main)
        val mStHeaderRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.newRecycler) ?: return
        val mStRecyclerAdapter =
            newMainAdapter as StRecyclerAdapter<TbInfo, ItemNewMainBinding>
        //默认分割线颜色
        val defaultDecorationLineColor =
            com.st.tc.R.color.bgMainColor
        //默认分割线大小
        val defaultDecorationLineSize =
            stGetDimensValue(com.st.tc.R.dimen.x20)
        //recyclerView 脱管 ViewDataBinding(headerView and FooterView)
        val mStHeaderViewList = mutableListOf<Int>()
        val mStFooterViewList = mutableListOf<Int>()
        val mDataBindingList = mutableListOf<ViewDataBinding>()
        var scrollY = 0//总距离
        mStHeaderRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val into = IntArray(2)
                //只有瀑布流布局需要在停止滑动时重新计算位置
                if (StaggeredGridLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                    val layoutManager =
                        mStHeaderRecyclerView.layoutManager as StaggeredGridLayoutManager
                    // into receives one position per span; its size of 2 matches the two spans
                    // configured below.
                    layoutManager.findFirstCompletelyVisibleItemPositions(into)
                    // Once scrolling stops with item 1 as the first fully visible item in either
                    // span, invalidateSpanAssignments drops the cached span choices and requests a
                    // new layout, so the columns are re-packed near the top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                        layoutManager.invalidateSpanAssignments()
                    }
                }
            }
        })

        // Always takes the "StaggeredGridLayoutManager" branch, giving two vertical columns
        // separated by the x20 spacing.
        when (StaggeredGridLayoutManager::class.java.simpleName) {
            //线性布局
            "LinearLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager =
                    LinearLayoutManager(mStHeaderRecyclerView.context, RecyclerView.VERTICAL, false)
                mStHeaderRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        mStHeaderRecyclerView.context,
                        2, defaultDecorationLineSize,
                        ContextCompat.getColor(
                            mStHeaderRecyclerView.context,
                            defaultDecorationLineColor
                        )
                    )
                )
            }
            //网格布局(最好自定义分割线间隙)
            "GridLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager =
                    GridLayoutManager(mStHeaderRecyclerView.context, 2)
                mStHeaderRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        mStHeaderRecyclerView.context,
                        2,
                        defaultDecorationLineSize,
                        ContextCompat.getColor(
                            mStHeaderRecyclerView.context,
                            defaultDecorationLineColor
                        )
                    )
                )
            }
            //瀑布流布局(最好自定义分割线间隙)
            "StaggeredGridLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                mStHeaderRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        mStHeaderRecyclerView.context,
                        2,
                        defaultDecorationLineSize,
                        ContextCompat.getColor(
                            mStHeaderRecyclerView.context,
                            defaultDecorationLineColor
                        )
                    )
                )
            }
            //流式布局(最好自定义分割线间隙)
            "StFlowLayoutManager" -> {
                mStHeaderRecyclerView.layoutManager = StFlowLayoutManager()
            }
        }
        //统筹所有布局设置完成绑定适配器
        mStHeaderRecyclerView.adapter = mStRecyclerAdapter
        // Puts the tapped item's goodsId into the shared params and opens TbDetailActivity from
        // the host activity with the slide animation.
        mStRecyclerAdapter.setStItemClick { position ->
            params["goodsId"] = newMainDataList[position].goodsId
            fActivity.startActivity(
                TbDetailActivity::class.java,
                params,
                ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
            )
        }
        if (mStHeaderRecyclerView is StHeaderRecyclerView) {
            //添加headerView
            mStHeaderViewList.forEach {
                val mDataBinding = (DataBindingUtil.inflate(
                    LayoutInflater.from(mStHeaderRecyclerView.context),
                    it,
                    mStHeaderRecyclerView,
                    false
                ) as ViewDataBinding).apply {
                    mDataBindingList.add(this)
                }
                mStHeaderRecyclerView.addHeaderView(mDataBinding.root)
            }
            //添加footerView
            mStFooterViewList.forEach {
                val mDataBinding = (DataBindingUtil.inflate(
                    LayoutInflater.from(mStHeaderRecyclerView.context),
                    it,
                    mStHeaderRecyclerView,
                    false
                ) as ViewDataBinding).apply {
                    mDataBindingList.add(this)
                }
                mStHeaderRecyclerView.addFooterView(mDataBinding.root)
            }
        }

    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // activity!! throws if the fragment is not attached when initData runs.
        val localUtil = LocalUtil(activity!!)
        localUtil.startLocation()
        // On each callback, the province and city are stored (null when location is null),
        // together with latitude and longitude as strings, under the keys province, city, latitude
        // and longitude. For example, a latitude of 30.5 is stored as "30.5".
        localUtil.setOnItemClickListener(object : LocalUtil.OnItemClickListener {
            override fun onItemClick(
                longitude: Double,
                latitude: Double,
                location: AMapLocation?,
                count: String,
                address: String?,
            ) {
                // The whole location object is serialised to JSON only for the log line below.
                val json = GsonUtil.getInstance().mGson.toJson(location)
                StLogUtils.log("location-->cityCode${json}")
                StLogUtils.log("location-->province${location?.province}")
                StLogUtils.log("location-->city${location?.city}")
                location?.province.stSetShared("province")
                location?.city.stSetShared("city")
                latitude.toString().stSetShared("latitude")
                longitude.toString().stSetShared("longitude")
            }
        })
    }

    /**
     * Replays requests still recorded in the model's mm map, one after another inside
     * viewModelScope. Nothing happens unless the model is a StCoroutineModel.
     */
    override fun repeatCoroutine() {
        super.repeatCoroutine()
        if (mMode is StCoroutineModel) {
            val model = mMode as StCoroutineModel
            //重新执行模型中未完成的请求
            model.viewModelScope.launch {
                // toMap copies the entries, so clearing and rewriting mm inside the loop does not
                // disturb the iteration.
                for ((key, value) in model.mm.toMap()) {
                    val taskId = key
                    val block = value as suspend Api.() -> MutableList<BaseResultInfo<*>>
                    try {
                        // mm is reset to hold only the block being run. If this attempt fails or
                        // the network is down, that single block stays in mm for the next replay;
                        // on success mm is cleared at the end.
                        model.mm.clear()
                        model.mm[taskId] = block as suspend Any.() -> MutableList<BaseResultInfo<*>>
                        // Without a connection the dialog is dismissed and the block is not run.
                        if (model.stNetWorkIsConnect()) {
                            if (model.mIsShowLoading) {
                                model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                            }
                            RetrofitApi.getInstance()
                            // A new Api is built from the current StConfig base URL, client and
                            // Gson on every replay, so config changes made since the first attempt
                            // take effect.
                            val api = Retrofit.Builder()
                                .baseUrl(StConfig.getInstance().baseUrl)
                                .client(StConfig.getInstance().okHttpClient.build())
                                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build()
                                .create(Api::class.java)
                            // Runs the block with api as receiver. It returns a list of results,
                            // which are handled one by one.
                            val resultList = api.block()
                            for (info in resultList) {
                                // Results without a code are only logged. Success needs
                                // successCode to be an Int equal to the code. With successCode
                                // 200, a code of 200 posts mData to that task's LiveData, and a
                                // code of 401 raises an error event. A non-Int successCode sends
                                // every code to the error path.
                                info.mCode?.let { code ->
                                    val successCode = StConfig.getInstance().successCode
                                    if (successCode !is Int || code != successCode) {
                                        model.mErrorCodeEvent(code, info.mMessage, taskId)
                                    } else {
                                        // Assigns value directly, which LiveData allows only on
                                        // the main thread. viewModelScope runs on the main
                                        // dispatcher.
                                        model.mLiveDataMap[taskId]?.value = info.mData
                                    }
                                }
                                StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                            }
                            model.mm.clear()
                            // Puts the loading flags back to dialog on and layout loading off,
                            // then dismisses with the task id.
                            model.mIsShowLoading = true
                            model.mIsShowLayoutLoading = false
                            model.mDialogDismiss(true, false, taskId)
                        } else {
                            model.mDialogDismiss(false, false, taskId)
                            StBaseReceiver.isFirst = false
                        }
                    } catch (e: Exception) {
                        // Failures are handled only while the scope is still active. Once the
                        // model's scope is cancelled, the resulting exception is caught and
                        // nothing further happens.
                        if (model.viewModelScope.isActive) {
                            // Steps the page counter back by one but never below 1. Page 3 becomes
                            // 2, and page 1 stays 1.
                            if (model.mPage > 1) {
                                model.mPage--
                            }
                            model.mIsShowLoading = true
                            model.mIsShowLayoutLoading = false
                            model.mDialogDismiss(true, true, taskId)
                            // The toast text is chosen by exception class. Connection and
                            // unknown-host failures, timeouts, malformed JSON and everything else
                            // each get their own string.
                            when (e) {
                                is ConnectException, is UnknownHostException -> {
                                    model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                                }
                                is TimeoutException, is SocketTimeoutException -> {
                                    model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                                }
                                is JsonSyntaxException -> {
                                    model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                                }
                                else -> {
                                    model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                                }
                            }
                            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                        }
                    }
                }
            }
        }
    }

    private fun initMenuClick() {
    }
}
