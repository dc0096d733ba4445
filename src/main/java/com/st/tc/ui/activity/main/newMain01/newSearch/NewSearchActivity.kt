package com.st.tc.ui.activity.main.newMain01.newSearch

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStartActivity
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
        return springView.init(
            mActivity = this,
            mIsAutoRefresh = false,
            mIsRefresh = true,
            mIsLoadMore = true
        )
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
            hint = getString(R.string.stContent31),
            height = stGetDimensValue(R.dimen.x60),
            textColor = R.color.st_text_black,
            textSize = mSearchView.stGetDimensValue(R.dimen.st_text28),
            searchIcon = R.drawable.icon_search_dark,
            closeIcon = R.drawable.icon_close,
            searchBtn = R.drawable.icon_search_dark,
            background = R.drawable.st_bg_search1,
            hintColor = R.color.mainColor,
            iconified = false,
            isOpen = true,
            onSearch = {
            },
            onExit = {
                false
            },
            onQueryTextSize = object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(p0: String?): Boolean {
                    if (p0.isNullOrEmpty()) {
                        this@NewSearchActivity.stShowToast(msg = "请输入搜索的商品关键字")
                    } else {
                        // Clearing focus hides the keyboard after a submit.
                        mSearchView.clearFocus()
                        // Results are appended in resultData, so the old list must be emptied
                        // before a new keyword is searched, or the new results would follow the
                        // old ones.
                        dataList.clear()
                        mMode?.setKeyword(p0)
                        mMode?.newSearch()
                    }
                    // Returning false leaves the SearchView's own submit handling in place.
                    return false
                }

                override fun onQueryTextChange(p0: String?): Boolean {
                    return false
                }

            },
        )

    }

    private fun initDataList() {
        // The adapter keeps this same list object, so clearing or adding to dataList changes what
        // it shows. The cast works because mutableListOf gives an ArrayList.
        endAdapter =
            NewSAdapter(mList = dataList as ArrayList<RecordSt>, mItem = R.layout.item_new_s_list)
        recyclerView.init(
            mAdapter = endAdapter,
            mLayoutManager = LinearLayoutManager::class.java,
            column = 2,
            orientation = RecyclerView.VERTICAL,
            isReverse = false,
            mItemDecoration = stGetDimensValue(R.dimen.x20),
            mDecorationColor = R.color.bgMainColor,
            mItemClick = { position ->
                params["goodInfoId"] = dataList[position].id
                stStartActivity(mClass = NewDetailActivity::class.java,
                    mBundle = params)
            },
            mArrayHeader = ArrayList(),
            mArrayFooter = ArrayList()
        )
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // Task 1 is the only id declared in initTaskId.
            1 -> {
                mInfo = info as NGoodInfo
                // This appends rather than replaces, so later pages of the same keyword pile up;
                // starting a fresh search depends on the clear in onQueryTextSubmit.
                dataList.addAll(mInfo.records)
                endAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * These ids decide which results reach resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }

    /**
     * One map is reused for every click; the goodInfoId entry is overwritten each time.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    private var dataList: MutableList<RecordSt> = mutableListOf()
    private var endAdapter: NewSAdapter? = null
    /**
     * This is set only when task 1 returns, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInfo: NGoodInfo
}
