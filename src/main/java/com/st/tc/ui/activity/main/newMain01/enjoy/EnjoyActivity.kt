/*
 * Activity for a shop screen with two lists: product categories and the products of the selected
 * category, plus a search box that only opens a search screen. initData builds the search bar and
 * both adapters, then requestData asks the model for categories. resultData fills the categories
 * under task 1 and asks for the first category's products, which come back as task 2 and are
 * appended. Choosing a category or refreshing clears the product list before new records arrive.
 * Both adapters share the activity's data lists, and one params map is reused for every
 * navigation.
 */
package com.st.tc.ui.activity.main.newMain01.enjoy

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.stExtend.init
import com.st.library.stExtend.intentActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StCoroutineModel
import com.st.tc.R
import com.st.tc.adapter.GoodEndAdapter
import com.st.tc.adapter.GoodStartAdapter
import com.st.tc.api.Api
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.good.Record
import com.st.tc.bean.good.ShopListInfo
import com.st.tc.bean.good.ShopType
import com.st.tc.databinding.FragmentMainTwoBinding
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import com.st.tc.ui.activity.main.main01.search.SearchActivity

import java.io.Serializable

/**
 * The layout id defaults to fragment_main_two. EnjoyModel and the generated binding are the type
 * arguments passed to the base activity.
 */
class EnjoyActivity(override val mLayoutId: Int = R.layout.fragment_main_two) :
    FlyTitleBaseActivity<EnjoyModel, FragmentMainTwoBinding>() {

    //商品分类适配器
    private var startAdapter: GoodStartAdapter? = null

    //商品分类数据源
    private val dataListStart = arrayListOf<ShopType>()

    //商品列表适配器
    private var endAdapter: GoodEndAdapter? = null


    //商品列表数据源
    private val dataListEnd = arrayListOf<Record>()

    /**
     * These are the only task ids resultData handles: 1 for the category list and 2 for a page of
     * product records.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2)
    }

    /**
     * The cast requires this activity to implement OnRefreshLoadMoreListener. onRefresh below is
     * the override that receives refresh events.
     */
    override fun getSpringView(): SmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.springView).init(
            this as OnRefreshLoadMoreListener,
            isEnableRefresh = true
        )


    /**
     * Shared by the search and product click handlers and never cleared in this class. A
     * goodInfoId set by a product click therefore stays in the map when search is opened later.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    /**
     * Sets a transparent full-screen status bar, a transparent toolbar with dimension-based
     * padding, the styled search view and the centered title.
     */
    private fun initBg() {
        stStatusBarInit(
            R.color.st_transparent,
            R.color.black,
            isFullScreen = true
        )


        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st_transparent, -1
        )
        val searchHint: CharSequence = getString(R.string.stContent31)
        val searchHeight = stGetDimensValue(R.dimen.x60)
        mSearchView.apply {
            val searchTextSize = stGetDimensValue(com.st.library.R.dimen.st_text28)
            val searchLayoutParams = layoutParams
            searchLayoutParams.height = searchHeight
            layoutParams = searchLayoutParams
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, com.st.library.R.drawable.st_bg_search)
            // Not iconified, plus onActionViewExpanded, keeps the input field shown instead of a
            // collapsed search icon.
            setIconifiedByDefault(false)
            onActionViewExpanded()

            // 通过反射替换搜索框内置的图标
            val searchButtonField = javaClass.getDeclaredField("mSearchButton")
            val closeButtonField = javaClass.getDeclaredField("mCloseButton")
            val collapsedIconField = javaClass.getDeclaredField("mCollapsedIcon")
            searchButtonField.isAccessible = true
            closeButtonField.isAccessible = true
            collapsedIconField.isAccessible = true
            val searchButton = searchButtonField.get(this) as ImageView
            val closeButton = closeButtonField.get(this) as ImageView
            val collapsedIcon = collapsedIconField.get(this) as ImageView
            searchButton.setImageResource(com.st.library.R.drawable.icon_search_dark)
            collapsedIcon.setImageResource(com.st.library.R.drawable.icon_search_dark)
            closeButton.setImageResource(com.st.library.R.drawable.icon_close)

            // The inner text field gets the hint, colors and pixel text size. It acts as a button
            // rather than an input.
            val mSearchEditFrame: SearchView.SearchAutoComplete =
                findViewById(com.st.library.R.id.search_src_text)
            mSearchEditFrame.clearFocus()
            clearFocus()
            mSearchEditFrame.hint = searchHint
            mSearchEditFrame.setHintTextColor(
                ContextCompat.getColor(context, com.st.library.R.color.st_text_dark)
            )
            mSearchEditFrame.setTextColor(
                ContextCompat.getColor(context, com.st.library.R.color.st_text_black)
            )
            mSearchEditFrame.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize.toFloat())
            mSearchEditFrame.background = null
            // With focus disabled, a tap never brings up the keyboard. It goes to the click
            // listener, which opens SearchActivity with type "enjoy".
            mSearchEditFrame.isFocusable = false
            mSearchEditFrame.isFocusableInTouchMode = false
            mSearchEditFrame.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    params["type"] = "enjoy"
                    params.intentActivity(
                        this@EnjoyActivity,
                        SearchActivity::class.java
                    )

                }

            })

            setOnSearchClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                }
            })
            setOnCloseListener(object : SearchView.OnCloseListener {
                override fun onClose(): Boolean {

                    // Returning false leaves the SearchView's default close handling in place.
                    return false
                }
            })
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Both query callbacks return false, so the SearchView keeps its default
                    // handling. The field cannot take typing anyway.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
        }
        setTitleCenter("体验专区", R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Builds both lists. A category click marks the position with setType, empties the product
     * list, stores that category's id as productId and calls shopList. For example, a tap on index
     * 2 loads products for dataListStart[2].id.
     */
    private fun initNewGoodList() {
        startAdapter = GoodStartAdapter(dataListStart, R.layout.item_shop_start)
        startAdapter?.apply {
            val mRecyclerView: RecyclerView? = findViewById(R.id.recyclerViewStart)
            mRecyclerView.init(
                this,
                itemClick = {
                    startAdapter?.setType(it)
                    dataListEnd.clear()
                    endAdapter?.notifyDataSetChanged()
                    mMode?.productId = dataListStart.get(it).id.toString()
                    mMode?.shopList()
                },
                dividerColor = R.color.line_background
            )
        }
        endAdapter = GoodEndAdapter(dataListEnd, R.layout.item_shop_end)
        endAdapter?.apply {
            val mEndRecyclerView: RecyclerView? = findViewById(R.id.recyclerViewEnd)
            // A product click opens GDetailActivity with type "enjoy" and the tapped record's id
            // as goodInfoId. Product rows are separated by white dividers of dimension x20.
            mEndRecyclerView.init(
                this,
                itemClick = {
                    params["type"] = "enjoy"
                    params["goodInfoId"] = dataListEnd.get(it).id
                    params.intentActivity(
                        this@EnjoyActivity,
                        GDetailActivity::class.java
                    )
                },
                dividerColor = R.color.white,
                dividerSize = this@EnjoyActivity.stGetDimensValue(R.dimen.x20)
            )
        }

    }

    override fun initData() {
        super.initData()
        // The search bar is set up before the adapters, and both are ready before any result
        // arrives.
        initBg()
        initNewGoodList()
    }


    override fun requestData() {
        super.requestData()
        // Only categories are requested here. Products follow once task 1 delivers and there is at
        // least one category.
        mMode?.shopEnjoyType()
    }

    /**
     * info is cast without a check, so task 1 must deliver a List<ShopType> and task 2 a
     * ShopListInfo.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                val list = info as List<ShopType>
                // For an empty list the range is 0..-1, so nothing is added. Categories are
                // appended without clearing, so a repeated task-1 result adds them again.
                for (j in 0..list.size - 1) {
                    dataListStart.add(list[j])
                }
                startAdapter?.setData(dataListStart)
                startAdapter?.notifyDataSetChanged()

                // With three categories, productId becomes the id of index 0 and its products are
                // requested. With none, no product request is made.
                if (dataListStart.isNotEmpty()) {
                    mMode?.productId = dataListStart.get(0).id.toString()
                    mMode?.shopList()
                }
            }
            2 -> {
                val data = info as ShopListInfo
                // Records are appended. The category click and onRefresh clear the list
                // beforehand, so load-more pages accumulate after the existing rows.
                for (i in data.records) {
                    dataListEnd.add(i)
                }
                endAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared and redrawn before the base refresh runs, so stale rows are gone
        // before new records are appended.
        dataListEnd.clear()
        endAdapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun singleClick(view: View) {
        super.singleClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun repeatCoroutine() {
        super.repeatCoroutine()
        // The extra repeat with the Api type runs only when the model is a StCoroutineModel.
        if (mMode is StCoroutineModel) {
            (mMode as StCoroutineModel).repeatCoroutine<Api>()
        }
    }
}
