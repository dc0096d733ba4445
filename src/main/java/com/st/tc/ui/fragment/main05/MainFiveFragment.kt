/*
 * Shows a fuel-station screen made of a banner, fuel-type tag groups and a station list, all fed
 * through resultData by task id. On first load the calls are chained: loadData asks for the banner
 * (task 3), the banner result asks for the fuel types (task 1), and the types result picks a
 * default fuel and asks for stations (task 2). Each station request reads province, city, latitude
 * and longitude from stMMKV_C and is skipped with a toast when the stored city is empty. A
 * pull-to-refresh clears the list and restarts the chain from the fuel types. Tapping a tag sends
 * a new station request for that fuel.
 */
package com.st.tc.ui.fragment.main05

import android.Manifest.permission
import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.openActivity
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.view.StPopupWindow
import com.st.tc.R
import com.st.tc.adapter.OliAdapter
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.aNew.StBannerInfo
import com.st.tc.bean.sx.OliListInfo
import com.st.tc.bean.sx.OliTypeInfo
import com.st.tc.databinding.FragmentMain05Binding
import com.st.tc.ui.activity.main.main05.OliDetailActivity
import com.st.tc.util.LocalUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.functions.Consumer
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_main05.*
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * @ Description 加油
 */
class MainFiveFragment(override val mLayoutId: Int = R.layout.fragment_main05) :
    FlyTitleBaseFragment<Main05Model, FragmentMain05Binding>() {
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * and the item-click position always index the same instance.
     */
    private val goodTabList = arrayListOf<OliListInfo>()
    private lateinit var adapter: OliAdapter
    /**
     * Reused on every item click; the "gasId" key is overwritten, so the map holds only the most
     * recently tapped station.
     */
    private val params = mutableMapOf<String, Serializable>()

    val job: CompletableJob by lazy { SupervisorJob() }
    /**
     * These ids match the branches of resultData: 1 carries fuel types, 2 carries stations and 3
     * carries banners.
     */
    override fun initTaskId(): IntArray? = intArrayOf(1, 2, 3)

    override fun getSpringView(): SmartRefreshLayout? {
        return springView.init(this)
    }

    /**
     * initDataList assigns the lateinit adapter, which onRefresh and the task 2 result both
     * notify; this order keeps it set before either of those can run.
     */
    override fun initData() {
        super.initData()
        initBg()
        initRequestPermission()
        initDataList()
        initView()
        initClick()
    }

    /**
     * Asks for both location permissions together; the Boolean is true only when both are granted.
     * On denial nothing happens, and later requests use whatever location stMMKV_C already holds.
     */
    private fun initRequestPermission() {
        val mActivity = fActivity as Activity
        RxPermissions(mActivity).request(
            permission.ACCESS_COARSE_LOCATION,
            permission.ACCESS_FINE_LOCATION
        ).subscribe(Consumer<Boolean> { granted ->
            if (granted) {
                initLocation()
            }
        })
    }

    /** One util for the fragment, so each startLocation stops the client started before it. */
    private val mLocalUtil by lazy { LocalUtil(activity!!) }

    /**
     * The listener is attached again after every start, so repeated refreshes re-register a new
     * LocationClickListener on the same util.
     */
    fun initLocation() {
        mLocalUtil.startLocation()
        mLocalUtil.setOnItemClickListener(LocationClickListener())
    }

    private fun initBg() {
        initToolBar(null, R.drawable.st_back_black, R.color.bgMainColor, -1)
        setTitleCenter("加油", R.color.black, R.dimen.st_text36)
    }

    override fun clickBackIcon() {
        super.clickBackIcon()
        activity?.finish()
    }

    /**
     * Banner images keep the server order; only the url of each entry is used, and an empty list
     * gives an empty banner.
     */
    private fun initBannerList(mList: List<StBannerInfo>) {
        val mTempList = arrayListOf<String>()
        for (index in mList.indices) {
            val tempBean = mList[index]
            mTempList.add(tempBean.url)
        }
        mBanner.initBanner(
            mTempList,
            isCanLoop = true,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02,
            indicatorMarginRect = Rect(0, 0, 0, 0)
        )
    }

    /**
     * The click position is used directly as an index into goodTabList and passed as "gasId" to
     * OliDetailActivity, which stays above this screen because isCloseSelf is false.
     */
    private fun initDataList() {
        adapter = OliAdapter(goodTabList, R.layout.item_oli)
        recyclerView.init(
            adapter = adapter,
            mLayoutManager = LinearLayoutManager::class.java,
            mSpanCount = 2,
            dividerSize = stGetDimensValue(R.dimen.x20),
            orientation = RecyclerView.VERTICAL,
            itemClick = { position ->
                params.put("gasId", goodTabList[position].gasId)
                openActivity(
                    mClass = OliDetailActivity::class.java,
                    mParams = params,
                    isCloseSelf = false
                )
            }
        )
    }

    /**
     * Only the banner is requested here; the types and the station list follow from resultData.
     */
    override fun loadData() {
        super.loadData()
        mMode?.getOliBanner()
    }

    /**
     * The list is cleared at once and the adapter is notified of the clear right away. Location
     * is requested again so that the following oliList call can use a fresh city.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        initRequestPermission()
        goodTabList.clear()
        adapter.notifyDataSetChanged()
        mMode?.oliTypeList()
    }

    /**
     * Sets only the starting icons and colours of the two header texts; startText is later
     * overwritten with the chosen fuel name.
     */
    private fun initView() {
        startText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(R.mipmap.icon_bottom),
            null
        )
        endText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(R.mipmap.icon_top),
            null
        )
        startText.setTextColor(ContextCompat.getColor(fActivity, R.color.st12))
        endText.setTextColor(ContextCompat.getColor(fActivity, R.color.st17))
    }

    /**
     * Each pair is parallel: mDataNN holds the tag labels and mListNN the oilNo at the same index,
     * filled from fuel-type groups 0, 1 and 2. A tag click reads both lists at the same position,
     * so the pair must keep equal length.
     */
    private val mData01 = mutableListOf<String>()
    private val mList01 = mutableListOf<Int>()
    private val mData02 = mutableListOf<String>()
    private val mList02 = mutableListOf<Int>()
    private val mData03 = mutableListOf<String>()
    private val mList03 = mutableListOf<Int>()

    /**
     * A new MainFiveClickHandler is built for each click and handed this fragment and the tapped
     * view.
     */
    private fun initClick() {
        arrayOf<View>(
            startClick,
            endClick,
            clickLocation
        ).setOnClickListener { view -> MainFiveClickHandler(this@MainFiveFragment)(view) }
    }

    /**
     * All three tag listeners dismiss pop01, so pop01 must be assigned before any tag can be
     * tapped or the access throws.
     */
    lateinit var pop01: StPopupWindow
    lateinit var pop02: StPopupWindow
    internal lateinit var mTypeInfo: MutableList<OliTypeInfo>

    internal fun initFlow01(stFlow01: TagFlowLayout) {
        stFlow01.adapter = object : TagAdapter<String>(mData01) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val mText = TextView(stFlow01.context)
                mText.text = t
                return mText
            }
        }
        stFlow01.setOnTagClickListener { view, position, _ ->
            if (pop01.isShowing) {
                pop01.dismiss()
            }
            startText.text = mData01[position]
            mMode?.mOilNo = mList01[position]
            if (stMMKV_C.getString("city", "").isNotEmpty()) {
                val mProvince = stMMKV_C.getString("province", "")
                val mCity = stMMKV_C.getString("city", "")
                mMode?.oliList(
                    province = mProvince,
                    city = mCity,
                    latitude = stMMKV_C.getString("latitude", "").toDouble(),
                    longitude = stMMKV_C.getString("longitude", "").toDouble()
                )
            } else {
                stShowToast("定位获取失败!请检查是否开启定位")
            }
            true
        }
        stFlow01.setOnSelectListener { }
    }

    /**
     * Same flow as the first group but over mData02 and mList02; it also writes startText and
     * dismisses pop01.
     */
    internal fun initFlow02(stFlow02: TagFlowLayout) {
        stFlow02.adapter = object : TagAdapter<String>(mData02) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val mText = TextView(stFlow02.context)
                mText.text = t
                return mText
            }
        }
        stFlow02.setOnTagClickListener { view, position, _ ->
            if (pop01.isShowing) {
                pop01.dismiss()
            }
            startText.text = mData02[position]
            mMode?.mOilNo = mList02[position]
            if (stMMKV_C.getString("city", "").isNotEmpty()) {
                val mProvince = stMMKV_C.getString("province", "")
                val mCity = stMMKV_C.getString("city", "")
                mMode?.oliList(
                    province = mProvince,
                    city = mCity,
                    latitude = stMMKV_C.getString("latitude", "").toDouble(),
                    longitude = stMMKV_C.getString("longitude", "").toDouble()
                )
            } else {
                stShowToast("定位获取失败!请检查是否开启定位")
            }
            true
        }
        stFlow02.setOnSelectListener { }
    }

    /**
     * Same flow for the third group, reading mData03 and mList03 with the same position.
     */
    internal fun initFlow03(stFlow03: TagFlowLayout) {
        stFlow03.adapter = object : TagAdapter<String>(mData03) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val mText = TextView(stFlow03.context)
                mText.text = t
                return mText
            }
        }
        stFlow03.setOnTagClickListener { view, position, _ ->
            if (pop01.isShowing) {
                pop01.dismiss()
            }
            startText.text = mData03[position]
            mMode?.mOilNo = mList03[position]
            if (stMMKV_C.getString("city", "").isNotEmpty()) {
                val mProvince = stMMKV_C.getString("province", "")
                val mCity = stMMKV_C.getString("city", "")
                mMode?.oliList(
                    province = mProvince,
                    city = mCity,
                    latitude = stMMKV_C.getString("latitude", "").toDouble(),
                    longitude = stMMKV_C.getString("longitude", "").toDouble()
                )
            } else {
                stShowToast("定位获取失败!请检查是否开启定位")
            }
            true
        }
        stFlow03.setOnSelectListener { }
    }

    /**
     * The payload type is fixed by taskId alone, and each cast below is unchecked.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // The old tag lists are emptied first, so a repeated types result replaces the
                // earlier groups instead of appending to them.
                mTypeInfo = info as MutableList<OliTypeInfo>
                mData01.clear()
                mData02.clear()
                mData03.clear()
                mList01.clear()
                mList02.clear()
                mList03.clear()
                // Groups after index 2 are ignored. For example, two groups holding two items and
                // one item give mData01 and mList01 two entries each, mData02 and mList02 one
                // entry each, and leave group three empty.
                for (index in mTypeInfo.indices) {
                    for (j in mTypeInfo[index].items.indices) {
                        when (index) {
                            0 -> {
                                mData01.add(mTypeInfo[index].items[j].oilName)
                                mList01.add(mTypeInfo[index].items[j].oilNo)
                            }
                            1 -> {
                                mData02.add(mTypeInfo[index].items[j].oilName)
                                mList02.add(mTypeInfo[index].items[j].oilNo)
                            }
                            2 -> {
                                mData03.add(mTypeInfo[index].items[j].oilName)
                                mList03.add(mTypeInfo[index].items[j].oilNo)
                            }
                        }
                    }
                }
                // The default fuel is the first item of the first group, with sort 2. If that
                // group is empty, no station request is sent and the list keeps its contents,
                // which are already empty after a refresh.
                if (mTypeInfo.isNotEmpty()) {
                    if (mTypeInfo[0].items.isNotEmpty()) {
                        mMode?.mOilNo = mTypeInfo[0].items[0].oilNo
                        mMode?.mSort = 2
                        // An empty city means no location has been stored, so a toast is shown and
                        // no station request is made.
                        if (stMMKV_C.getString("city", "").isNotEmpty()) {
                            val mProvince = stMMKV_C.getString("province", "")
                            val mCity = stMMKV_C.getString("city", "")
                            mMode?.oliList(
                                province = mProvince,
                                city = mCity,
                                latitude = stMMKV_C.getString("latitude", "").toDouble(),
                                longitude = stMMKV_C.getString("longitude", "").toDouble()
                            )
                        } else {
                            stShowToast("定位获取失败!请检查是否开启定位")
                        }
                    }
                }
            }
            // The whole list is replaced instead of appended to, so there is no paging.
            2 -> {
                val mData = info as MutableList<OliListInfo>
                goodTabList.clear()
                goodTabList.addAll(mData)
                adapter.notifyDataSetChanged()
            }
            // The fuel-type request is chained after the banner, so on first load the types and
            // stations arrive only after a banner result.
            3 -> {
                val mData = info as MutableList<StBannerInfo>
                // Logs the banner payload as JSON at error level.
                Log.e("LZ>>>BANNER:", Gson().toJson(mData))
                initBannerList(mData)
                mMode?.oliTypeList()
            }
        }
    }

    companion object {
        /**
         * Uses the default layout id from the constructor.
         */
        fun newInstance(): MainFiveFragment {
            return MainFiveFragment()
        }
    }
}
