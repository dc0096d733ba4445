/*
 * Shows a product search screen with a search bar over a two-column staggered list of results. A
 * search query, or a title passed in the launch intent, is stored in the model as keywords with
 * sort "0", and tbList1 is called. Its results come back through resultData as task 2 and are
 * appended to newMainDataList. newMainDataList is the same list the adapter draws from. Tapping an
 * item asks the model for a link through tbLink, which comes back as task 3 and opens the product
 * detail page through the Baichuan trade SDK. A "bindTb" event starts the SDK login, and a
 * successful login hands its token to the model.
 */
package com.st.tc.ui.activity.main.main02

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcBasePage
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.NewMainAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.tb.TbInfo
import com.st.tc.bean.tb.TbLinkInfo
import com.st.tc.databinding.ActivitySearchBinding
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.stDialog.StPopSearchDialog

class TbSearchActivity(
    override val mLayoutId: Int = R.layout.activity_search
) : FlyTitleBaseActivity<TbSearchModel,ActivitySearchBinding>() {
    /**
     * Shared by reference with newMainAdapter, so every change here must be followed by a notify
     * call. It is cleared before each new search and on refresh, and task 2 results are appended
     * to it.
     */
    private val newMainDataList: MutableList<TbInfo> = ArrayList()
    private lateinit var newMainAdapter: NewMainAdapter

    /**
     * Task ids whose results reach resultData: 2 carries the result list and 3 carries the link
     * info. Task 4 has no case here.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(2, 3, 4)
    }

    /**
     * Both pull-to-refresh and load-more are enabled on the layout with id springView.
     */
    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView)
            .init(this, isEnableLoadMore = true, isEnableRefresh = true)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        // A missing title (the tab and TbActivity pass none) or an empty one shows a default hint
        // and no dialog, while any other title becomes the hint and opens the search dialog.
        var userName:String = intent.extras?.get("title") as String? ?: ""
        // The when gives back the hint text. On the else branch it also creates and adds the
        // confirmation dialog as a side effect.
        userName = when(userName){
            ""->getString(R.string.stContent31)
            else -> {
                // A title was passed in: offer to search for it right away
                val searchDialog = StPopSearchDialog(userName).apply {
                    this.setTouchOutside(false)
                    // Back inside the dialog closes the whole activity rather than just the
                    // dialog, since the dialog cannot be dismissed by touching outside it.
                    this.dialog?.setOnKeyListener { _, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            true
                        } else false
                    }

                    // Confirming runs the same search path as a typed query, with the passed title
                    // as the keywords.
                    this.stUserClick = {
                        newMainDataList.clear()
                        "0".apply {
                            mMode?.sort = this
                            mMode?.keyWords = userName
                        }
                        mMode?.tbList1()
                        this.dismiss()
                    }
                    this.setHeight(this@TbSearchActivity.stGetDimensValue(R.dimen.x760))
                    this.setWidth(this@TbSearchActivity.stGetDimensValue(R.dimen.x660))
                }
                // The dialog is added by a fragment transaction. commitAllowingStateLoss lets the
                // commit go through even if the activity state has already been saved, where
                // commit would throw.
                supportFragmentManager.beginTransaction().add(searchDialog, "searchUserName")
                    .commitAllowingStateLoss()
                // A non-empty title also becomes the search hint below.
                userName
            }
        }
        val searchView = mSearchView
        val searchHeight = stGetDimensValue(R.dimen.x60)
        val searchTextSize = searchView.stGetDimensValue(com.st.library.R.dimen.st_text28)
        searchView.layoutParams = searchView.layoutParams.apply { height = searchHeight }
        searchView.visibility = View.VISIBLE
        searchView.background = ContextCompat.getDrawable(searchView.context, R.drawable.st_bg_search1)
        // Turning off iconified-by-default and expanding the view keeps the full text field
        // showing, instead of only the search icon.
        searchView.setIconifiedByDefault(false)
        searchView.onActionViewExpanded()
        // The SearchView icons are only reachable through its private fields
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
        val searchText = searchView.findViewById<View>(com.st.library.R.id.search_src_text) as SearchView.SearchAutoComplete
        // Focus is cleared on both the text field and the view so the keyboard does not open when
        // the screen appears.
        searchText.clearFocus()
        searchView.clearFocus()
        searchText.hint = userName
        searchText.setHintTextColor(ContextCompat.getColor(searchView.context, R.color.mainColor))
        searchText.setTextColor(ContextCompat.getColor(searchView.context, com.st.library.R.color.st_text_black))
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize.toFloat())
        // Removing the field's own underline leaves only the st_bg_search1 background set above.
        searchText.background = null
        searchView.setOnSearchClickListener { }
        searchView.setOnCloseListener { false }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null and empty queries only show a toast. A query of spaces still starts a
                // search.
                if (query.isNullOrEmpty())
                    this@TbSearchActivity.stShowToast("请输入搜索的商品关键字")
                else{
                    stKeyboard(false)
                    mSearchView.clearFocus()
                    // Old results are cleared and redrawn before the request, so new results are
                    // not appended to the previous search.
                    newMainDataList.clear()
                    newMainAdapter.notifyDataSetChanged()
                    "0".apply {
                        mMode?.sort = this
                        mMode?.keyWords = query
                    }
                    mMode?.tbList1()
                }
                // Returning false lets SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    private fun initDataList() {
        // The cast succeeds because the list was created as an ArrayList. The adapter keeps this
        // same instance, so additions in resultData show after notifyDataSetChanged.
        newMainAdapter = NewMainAdapter(newMainDataList as ArrayList<TbInfo>, R.layout.item_new_main)
        val listView = findViewById<RecyclerView>(R.id.recyclerView)
        val decoration = stGetDimensValue(R.dimen.x20)
        if (listView != null) {
            var scrollY = 0
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The array has one slot per column, and
                    // findFirstCompletelyVisibleItemPositions fills in the first fully visible
                    // item of each span.
                    val positions = IntArray(2)
                    val manager = listView.layoutManager as StaggeredGridLayoutManager
                    manager.findFirstCompletelyVisibleItemPositions(positions)
                    // Re-lay the staggered columns once scrolling stops near the top
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                        manager.invalidateSpanAssignments()
                    }
                }
            })
            listView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            listView.addItemDecoration(
                StDividerItemDecoration(
                    listView.context, 2, decoration,
                    ContextCompat.getColor(listView.context, R.color.bgMainColor)
                )
            )
            listView.adapter = newMainAdapter
            // The click gives a position, which indexes the shared list. The link comes back as
            // task 3.
            newMainAdapter.stItemClick = {
                mMode?.tbLink(goodsId = newMainDataList[it].goodsId)
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            2->{
                // The cast is unchecked, so a list of another element type would only fail later,
                // when its items are read.
                val list = info as List<TbInfo>
                StLogUtils.log("fina--->${GsonUtil.instance.mGson.toJson(list)}")
                // Results are appended, not replaced, so load-more pages build up. Clearing
                // happens only on a new search or refresh.
                newMainDataList.addAll(list)
                newMainAdapter.notifyDataSetChanged()
            }
            3->{
                // The item id is passed on as the detail page id.
                openTbByUrl((info as TbLinkInfo).itemId.toString())
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when(event){
            is StEventInfo->{
                // Only the "bindTb" flag is handled here. Other flags and event types are left to
                // the base class.
                when(event.bundle.getString("flag")){
                    "bindTb"->{
                        stLogin()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied and redrawn before the base refresh handling runs, so refreshed data
        // does not pile onto the old rows.
        newMainDataList.clear()
        newMainAdapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    private fun stLogin() {
        // On success, the session's top access token is passed to tbRegister. A failed login is
        // ignored and shows nothing.
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(loginResult: Int, openId: String, userNick: String) {
                mMode?.tbRegister(AlibcLogin.getInstance().session.topAccessToken)
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }
    /**
     * 通过商品id 打开商品详情
     * @param url 商品id
     */
    private fun openTbByUrl(url: String) {
        val showParams = AlibcShowParams()
        //设置页面打开方式
        showParams.setOpenType(OpenType.Native)
        showParams.setClientType("taobao")
        showParams.setBackUrl("alisdk://")
        // The Taoke parameters carry a pid, an adzone id and an app key, in extraParams, for the
        // detail page request.
        val taokeParams = AlibcTaokeParams("", "", "")
        taokeParams.setPid("YOUR_TAOKE_PID")
        taokeParams.setAdzoneid("YOUR_ADZONE_ID")
        taokeParams.extraParams = mapOf(
            "taokeAppkey" to "YOUR_TAOKE_APPKEY"
        )
        // No extra parameters are sent, so the map stays empty.
        val exParams: MutableMap<String, String> = HashMap()
        val page: AlibcBasePage = AlibcDetailPage(url)
        // The "detail" biz code opens an AlibcDetailPage for the given id. Fresh WebViewClient and
        // WebChromeClient instances are used in case the SDK falls back to a web page.
        AlibcTrade.openByBizCode(
            this, page, null, WebViewClient(), WebChromeClient(), "detail",
               showParams, taokeParams, exParams, object : AlibcTradeCallback {
                override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                    AlibcLogger.i("MainActivity", "open detail page success")
                }

                override fun onFailure(code: Int, msg: String) {
                    AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
                    // Only failure code -1 shows a toast. Other failure codes are just logged.
                    if (code == -1) Toast.makeText(
                        this@TbSearchActivity,
                        "唤端失败，失败模式为none", Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }
}
