/*
 * A goods search screen: a SearchView sends keyword queries to the model, and task 0 results fill
 * a list that opens a detail screen when an item is tapped. initData runs initBg, which styles the
 * search box and attaches the query listener, and then initDataList, which binds the adapter and
 * the tap handler. dataList is shared by the adapter, the query handler, onRefresh and resultData.
 * Every path that starts a new load clears the list first, because results are appended to it
 * rather than replacing it.
 */
package com.st.tc.ui.activity.main.main01.search

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.SearchAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Record
import com.st.tc.bean.SearchInfo
import com.st.tc.databinding.ActivitySearchBinding
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import java.io.Serializable
import java.lang.reflect.Field

class NSearchActivity(override val mLayoutId: Int=R.layout.activity_search) : FlyTitleBaseActivity<NSearchModel, ActivitySearchBinding>() {
    /**
     * Entries are overwritten on each tap rather than cleared, so the map holds at most the "type"
     * and "goodInfoId" keys.
     */
    private val params: MutableMap<String, Serializable?>? = mutableMapOf()

    /**
     * The adapter keeps this same instance, so the list is changed in place and then notified.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private var dataList = arrayListOf<Record>()
    private var endAdapter: SearchAdapter? = null

    /**
     * This is set only when task 0 returns, so reading it before the first result throws.
     */
    private lateinit var mInfo: SearchInfo

    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, false, true, false, true)
    }

    /**
     * initBg must run before initDataList so that the search box is set up before the list is
     * bound.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        stStatusBarInit(
            statusBarColor = R.color.white,
            isDarkFont = true
        )
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)


        val simpleSearchView = mSearchView
        simpleSearchView.apply {
            val hintText = getString(R.string.stContent31)
            val hintTextSize11: Int = stGetDimensValue(com.st.library.R.dimen.st_text28)
            val mHintTextColor: Int = com.st.library.R.color.st_text_black
            val mSearchIcon = com.st.library.R.drawable.icon_search_dark
            val mCloseIcon = com.st.library.R.drawable.icon_close
            val mCollapsedIcon = com.st.library.R.drawable.icon_search_dark
            val height = this@NSearchActivity.stGetDimensValue(R.dimen.x60)
            val rlp = layoutParams
            rlp.height = height
            layoutParams = rlp
            isVisible = true
            background = ContextCompat.getDrawable(context, R.drawable.st_bg_search1)

            setIconifiedByDefault(false) // 设为true则初始无文字输入框，点搜索图标后才显示
            // 设置让搜索框默认展开
            onActionViewExpanded()

            // Reflection looks up private fields by name, and getDeclaredField throws
            // NoSuchFieldException unless the runtime class itself declares that name.
            val mSearchButtonfield: Field = javaClass.getDeclaredField("mSearchButton")
            val mClearfield: Field = javaClass.getDeclaredField("mCloseButton")
            val mCollapsedfield: Field = javaClass.getDeclaredField("mCollapsedIcon")

            // 允许访问私有变量
            mSearchButtonfield.isAccessible = true
            mClearfield.isAccessible = true
            mCollapsedfield.isAccessible = true

            val searchIcon: ImageView = mSearchButtonfield.get(this) as ImageView
            val closeIcon: ImageView = mClearfield.get(this) as ImageView
            val backBtn: ImageView = mCollapsedfield.get(this) as ImageView

            // 修改搜索框图标
            searchIcon.setImageResource(mSearchIcon)

            // 修改折叠状态图标
            backBtn?.setImageResource(mCollapsedIcon)

            // 修改关闭按钮图标
            closeIcon.setImageResource(mCloseIcon)

            // Inside apply this looks up the query text field within the SearchView's own view
            // tree.
            val mSearchSrcTextView: SearchView.SearchAutoComplete =
                findViewById(com.st.library.R.id.search_src_text)
            // 默认情况下，聚焦控件会占用任何输入事件，导致点击搜索框无法弹出软键盘
            mSearchSrcTextView.clearFocus()
            clearFocus()
            // 输入文字设置文字颜色
            mSearchSrcTextView.hint = hintText
            // The hint gets mainColor, while mHintTextColor is applied to the typed text on the
            // next line.
            mSearchSrcTextView.setHintTextColor(ContextCompat.getColor(context, R.color.mainColor))
            mSearchSrcTextView.setTextColor(ContextCompat.getColor(context, mHintTextColor))
            //设置提示文字大小
            mSearchSrcTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize11.toFloat())
            // 修改输入框文字下划线为无色
            mSearchSrcTextView.background = null

            //添加搜索框打开监听
            setOnSearchClickListener { }
            // 添加关闭事件
            setOnCloseListener {
                // Returning false lets the SearchView run its default close handling.
                false
            }
            //添加搜索框监听
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                //点击搜索按钮事件
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null or empty query only shows a toast and sends no request.
                    if (query.isNullOrEmpty()) {
                        this@NSearchActivity.stShowToast("请输入搜索的商品关键字")
                        return false
                    }
                    mSearchView.clearFocus()
                    // The old results are cleared and the view is notified before the request, so
                    // they vanish at once; resultData later appends the new records to the empty
                    // list.
                    dataList.clear()
                    endAdapter?.notifyDataSetChanged()
                    mMode?.searchShop("10", query, "1")
                    // Returning false leaves the default submit behaviour to the SearchView.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
        }
    }

    private fun initDataList() {
        endAdapter = SearchAdapter(dataList, R.layout.item_collect)
        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        val dividerSize = stGetDimensValue(R.dimen.x20)
        // The launching Intent must carry a String "type" extra, because a missing one makes the
        // cast fail when an item is tapped.
        val itemClick: (Int) -> Unit = { pos: Int ->
            params?.put("type", intent.extras?.get("type") as String)
            params?.put("goodInfoId", dataList[pos].id)
            // 跳转商品详情，带切换动画
            val options = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            val map = params
            if (!map.isNullOrEmpty()) {
                val extras = Bundle()
                // Each map entry is copied into the Bundle as a Serializable extra under the same
                // key.
                for ((key, value) in map) {
                    extras.putSerializable(key, value)
                }
                startActivity(Intent(this, GDetailActivity::class.java).putExtras(extras), options)
            } else {
                startActivity(Intent(this, GDetailActivity::class.java), options)
            }
        }
        if (recyclerView != null && endAdapter != null) {
            recyclerView.apply {
                // 累计纵向滚动距离
                var totalDy = 0
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // dy is signed, so scrolling down adds and scrolling up subtracts; for
                        // example +30 then -10 leaves 20.
                        totalDy += dy
                    }
                })
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(
                    StDividerItemDecoration(
                        context,
                        0,
                        dividerSize,
                        ContextCompat.getColor(context, R.color.bgMainColor)
                    )
                )
                adapter = endAdapter
                // The click handler is attached after the adapter is set; it reads dataList[pos],
                // so pos must index the current list.
                endAdapter?.stItemClick = itemClick
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before the reload starts because resultData appends, and keeping the
        // old rows would duplicate them.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }

    /**
     * For task 0 the new records are appended: 10 existing rows plus 10 returned gives 20. The
     * cast fails if the task returns a value that is not a SearchInfo.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                mInfo = info as SearchInfo
                dataList.addAll(mInfo.records)
                endAdapter?.notifyDataSetChanged()
            }

            else -> {}
        }
    }

    /**
     * Declares that this screen handles only task id 0, which matches the single branch in
     * resultData.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(0)
    }
}
