/*
 * Shows a category tab strip, a banner and a product list, all filled from model results that
 * arrive in resultData under task ids 1, 2 and 5. requestData asks only for categories. The
 * category reply selects the first tab and requests its products, and the product reply then
 * requests banners, so the three loads run as a chain. goodTabList, goodList and imageList are
 * shared between the adapters and the result handler. Tab clicks and pull-to-refresh empty
 * goodList first, because task 2 only appends.
 */
package com.st.tc.ui.activity.main.main01.tb

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.TabAdapter
import com.st.tc.adapter.TbAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.newGood.StNewTabInfo
import com.st.tc.bean.tb.TbBannerInfo
import com.st.tc.bean.tb.TbInfo
import com.st.tc.bean.tb.TbTypeInfo
import com.st.tc.databinding.ActivityTbBinding
import com.st.tc.ui.activity.main.main02.TbSearchActivity
import com.st.tc.ui.activity.main.main02.tbDetail.TbDetailActivity

import java.io.Serializable

class TbActivity(override val mLayoutId: Int = R.layout.activity_tb) :
    FlyTitleBaseActivity<TbModel, ActivityTbBinding>() {

    /**
     * Assigned in initTab, and resultData task 1 calls it, so initTab must run before any category
     * result is handled.
     */
    private lateinit var adapter: TabAdapter

    private lateinit var tbAdapter: TbAdapter


    private val goodTabList = ArrayList<StNewTabInfo>()

    /**
     * Reused for every detail launch; the goodsId entry is overwritten on each item click.
     */
    private val params = mutableMapOf<String, Serializable>()

    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(
            listener = this@TbActivity
        )
    }

    override fun initTaskId(): IntArray? {
        // These ids match the branches in resultData: 1 for categories, 2 for products and 5 for
        // banners.
        return intArrayOf(1, 2, 5)
    }

    override fun initData() {
        super.initData()
        initBg()
        initTab()
        initGoodList()


    }

    private fun initBg() {
        stStatusBarInit(
            statusBarColor = R.color.st_transparent,
            navigationBarColor = R.color.black,
            isFitsSystemWindows = false,
            isDarkFont = true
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

        // Clicking the search field opens the search screen instead of editing in place
        mSearchView.init(
            textHitStr = getString(R.string.stContent31),
            searchViewHeight = stGetDimensValue(R.dimen.x60),
            isClick = true,
            onSearchClick = { baseStActivityStart(TbSearchActivity::class.java) }
        )

    }

    private fun initTab() {
        adapter = TabAdapter(goodTabList, R.layout.item_shop_type)
        // On a click, only the tapped index is marked as selected. The current products are
        // cleared so the appending task 2 starts fresh, and then that tab's category is requested
        // with sort reset to "0".
        findViewById<RecyclerView>(R.id.tabRecyclerView).init(
            adapter = adapter,
            mLayoutManager = LinearLayoutManager::class.java,
            orientation = RecyclerView.HORIZONTAL,
            itemClick = {
                goodTabList.forEachIndexed { index, stNewTabInfo ->
                    goodTabList[index].isClick = index == it
                    adapter.notifyDataSetChanged()
                }
                goodList.clear()
                tbAdapter.notifyDataSetChanged()
                mMode?.cids = goodTabList[it].cid
                mMode?.sort = "0"
                mMode?.tbList()
            }
        )
    }

    private val imageList = ArrayList<String>()


    /**
     * Rebuilds the banner from imageList, and is called each time task 5 returns a non-empty
     * result.
     */
    private fun initBannerList() {
        findViewById<ConvenientBanner<*>>(R.id.mBanner).initBanner(
            imageList,
            isCanLoop = true,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02,
            indicatorMarginRect = Rect(0, 0, 0, 0)
        )
    }

    private val goodList = ArrayList<TbInfo>()

    private fun initGoodList() {
        tbAdapter = TbAdapter(goodList, R.layout.item_tb)
        findViewById<RecyclerView>(R.id.goodRecyclerView).init(
            adapter = tbAdapter,
            mLayoutManager = LinearLayoutManager::class.java,
            dividerColor = R.color.st_white,
            dividerSize = stGetDimensValue(R.dimen.x20)
        )

        // The click index points into goodList, so the detail screen opens with the goodsId of the
        // tapped item.
        tbAdapter.setStItemClick {
            params["goodsId"] = goodList[it].goodsId
            baseStActivityStart(TbDetailActivity::class.java, params = params)
        }
    }


    /**
     * Only categories are requested here. Products and banners follow from the resultData chain.
     */
    override fun requestData() {
        super.requestData()
        mMode?.tbTypeList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the base refresh runs, because products from task 2 are added
        // to what is already there rather than replacing it.
        goodList.clear()
        tbAdapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // An empty category list leaves the tabs and products unchanged. Otherwise index 0
            // becomes the selected tab and its cid is requested. For example, categories A, B and
            // C give tabs A (selected), B and C, and a product request with cids set to A's cid
            // and sort "0".
            1 -> (info as List<TbTypeInfo>).let { _info ->
                if (_info.isNotEmpty()) {
                    goodTabList.clear()
                    for (index in _info.indices) {
                        if (index != 0) {
                            goodTabList.add(
                                StNewTabInfo(
                                    text = _info[index].cname,
                                    isClick = false,
                                    cid = _info[index].cid
                                )
                            )
                        } else {
                            goodTabList.add(
                                StNewTabInfo(
                                    text = _info[index].cname,
                                    isClick = true,
                                    cid = _info[index].cid
                                )
                            )
                        }
                        adapter.notifyDataSetChanged()
                    }
                    mMode?.cids = _info[0].cid
                    mMode?.sort = "0"
                    mMode?.tbList()
                }
            }

            // Products are appended to goodList and then the banner request is chained, so banners
            // reload after every product result.
            2 -> (info as List<TbInfo>).let {
                goodList.addAll(it)
                tbAdapter.notifyDataSetChanged()
                mMode?.tbBanner()

            }

            // With no entries the banner is hidden. Otherwise it is shown, imageList is replaced
            // with each entry's topicImage in order, and the banner is initialised again with the
            // new images.
            5 -> (info as List<TbBannerInfo>).let { _info ->
                if (_info.isEmpty()) {
                    findViewById<ConvenientBanner<*>>(R.id.mBanner).visibility = View.GONE
                } else {
                    findViewById<ConvenientBanner<*>>(R.id.mBanner).visibility = View.VISIBLE
                    imageList.clear()
                    for (tbBannerInfo in _info) {
                        imageList.add(tbBannerInfo.topicImage)
                    }
                    initBannerList()
                }
            }
        }
    }
}
