/*
 * Runs a keyword product search with paged results, pull-to-refresh and load-more. Submitting a
 * query clears the shared result list, resets the model's page to 1, stores the keyword and calls
 * newSearch on the model. Results come back through resultData under task id 1 and are appended to
 * dataList. The adapter holds that same list, so each clear or append is followed by a notify
 * call. Tapping a row opens the detail screen with the row's id.
 */
package com.st.tc.ui.activity.main.newMain01.newSearch

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.NewSAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.newGood.NGoodInfo
import com.st.tc.bean.newGood.RecordSt
import com.st.tc.databinding.ActivitySearchBinding
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import kotlinx.android.synthetic.main.activity_search.*
import java.io.Serializable

class NewSearchActivity(
    override val mLayoutId: Int = R.layout.activity_search
) : FlyTitleBaseActivity<NewSearchModel, ActivitySearchBinding>() {


    override fun getSpringView(): SmartRefreshLayout {
        // Both refresh and load-more are enabled, so the base class's onRefresh and load-more
        // callbacks can fire on this screen.
        return springView.init(this, isEnableRefresh = true, isEnableLoadMore = true)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        stStatusBarInit(statusBarColor = R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        mSearchView.init(
            textHitStr = getString(R.string.stContent31),
            searchViewHeight = stGetDimensValue(R.dimen.x60),
            textColor = R.color.st_text_black,
            textSize = mSearchView.stGetDimensValue(R.dimen.st_text28),
            mSearchIcon = R.drawable.icon_search_dark,
            mCloseIcon = R.drawable.icon_close,
            mCollapsedIcon = R.drawable.icon_search_dark,
            searchBg = R.drawable.st_bg_search1,
            textHitColor = R.color.mainColor
        )
        // The search only runs on submit, because onQueryTextChange does nothing.
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(p0: String?): Boolean {
                    // A null or empty query only shows a toast and sends no request, so the
                    // current results stay on screen.
                    if (p0.isNullOrEmpty()) {
                        this@NewSearchActivity.stShowToast(msg = "请输入搜索的商品关键字")
                    } else {
                        mSearchView.clearFocus()
                        // The old rows are cleared and the adapter notified before the request.
                        // The new keyword's first page then starts from an empty list, since
                        // resultData appends.
                        dataList.clear()
                        endAdapter?.notifyDataSetChanged()
                        mMode?.mPage = 1
                        mMode?.keyword = p0
                        mMode?.newSearch()
                    }
                    // Returning false leaves the submit unconsumed, so SearchView may still run
                    // its default action.
                    return false
                }

                override fun onQueryTextChange(p0: String?): Boolean {
                    return false
                }

            })
    }

    private fun initDataList() {
        // The adapter receives the dataList object itself, not a copy. This is why later clear and
        // addAll calls followed by a notify update the rows.
        endAdapter =
            NewSAdapter(dataList as ArrayList<RecordSt>, R.layout.item_new_s_list)
        // On click, the row id is written under "goodInfoId" into the reused params map,
        // overwriting the previous click's value, and the map is passed to the detail screen.
        recyclerView.init(
            adapter = endAdapter,
            mLayoutManager = LinearLayoutManager::class.java,
            mSpanCount = 2,
            orientation = RecyclerView.VERTICAL,
            reverseLayout = false,
            dividerSize = stGetDimensValue(R.dimen.x20),
            dividerColor = R.color.bgMainColor,
            itemClick = { position ->
                params["goodInfoId"] = dataList[position].id
                startActivity(NewDetailActivity::class.java, params)
            },
            headerViews = ArrayList(),
            footerViews = ArrayList()
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before the base refresh so the reloaded first page replaces the old
        // rows instead of appending to them.
        dataList.clear()
        endAdapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // This cast assumes task 1 always delivers an NGoodInfo.
                mInfo = info as NGoodInfo
                // This appends rather than replaces, so later pages of the same keyword pile up;
                // a fresh search or a refresh clears the list first.
                dataList.addAll(mInfo.records)
                endAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initTaskId(): IntArray {
        // Only task 1 is registered, matching the single branch in resultData.
        return intArrayOf(1)
    }

    private val params: MutableMap<String, Serializable> = mutableMapOf()
    private var dataList: MutableList<RecordSt> = mutableListOf()
    private var endAdapter: NewSAdapter? = null
    /**
     * Set only when a task 1 result arrives, so reading it before the first result throws.
     */
    private lateinit var mInfo: NGoodInfo
}
