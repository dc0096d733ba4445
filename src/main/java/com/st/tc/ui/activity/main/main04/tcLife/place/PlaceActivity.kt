/*
 * Lets the user pick a place in two levels from one list, then hands the pick back to the caller.
 * The first request's results fill the list. A tap on one of them asks for the next level, and
 * those results replace the list. A tap at that level posts the combined name and id on the
 * EventBus and closes the screen. The isFinishTag and province fields carry state between the two
 * taps.
 */
package com.st.tc.ui.activity.main.main04.tcLife.place

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.PlaceAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.PassInfo
import com.st.tc.bean.PlaceInfo
import com.st.tc.databinding.ActivityPlanBinding
import com.st.tc.databinding.ItemPlaceBinding
import com.st.tc.ui.eventbus.StEventInfo
import org.greenrobot.eventbus.EventBus

/**
 * 选择区域
 */
class PlaceActivity @JvmOverloads constructor(override val mLayoutId: Int = R.layout.activity_place) : FlyTitleBaseActivity<PlaceModel, ActivityPlanBinding>() {

    /**
     * The one list instance given to the adapter. Results clear and refill it in place so the
     * adapter sees each change.
     */
    private val dataList: List<PlaceInfo> = arrayListOf()

    /**
     * The latest result list. Taps index into it by position, which matches dataList because both
     * are filled from the same result.
     */
    private var mInfo: List<PlaceInfo>? = null
    private var adapter: PlaceAdapter? = null
    private var passInfo: PassInfo? = null
    /**
     * divisionName of the first-level pick, kept as the prefix of the final place string.
     */
    private var province: String? = null
    override fun initTaskId(): IntArray {
        // The task ids that resultData handles.
        return intArrayOf(1, 2)
    }

    /**
     * Stays false until a task 2 result arrives, so a tap fetches the next level. Once true, a tap
     * returns the pick instead.
     */
    private var isFinishTag = false


    override fun initData() {
        super.initData()
        initBg()
        initView()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("\u9009\u62e9\u5546\u6237", R.color.mainColor, R.dimen.st_text36)
    }

    private fun initView() {
        // Built on dataList itself, so notifyDataSetChanged reflects the refilled contents.
        adapter = PlaceAdapter(dataList as ArrayList<PlaceInfo>, R.layout.item_place)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        //初始化header、footer
        val headerIds = arrayListOf<Int>()
        val footerIds = arrayListOf<Int>()
        val viewBindings = arrayListOf<ViewDataBinding>()
        //初始化配置Recycler----------------------------------------------------
        recyclerView.init(adapter = adapter, mLayoutManager = LinearLayoutManager::class.java,
                itemClick = {
                    try {
                        val info = mInfo?.get(it)
                        if (isFinishTag) {
                            val intent = Bundle()
                            intent.putString("flag", "PlaceActivity")
                            // For example, province "A" and divisionName "B" give "A-B".
                            intent.putString("place", "$province-${info?.divisionName}")
                            intent.putString("cityId", info?.id)
                            EventBus.getDefault().post(StEventInfo(intent))
                            finish()
                        } else {
                            // Uses the tapped entry's id as the parent for the next request, then
                            // remembers its name as province.
                            getMMode()?.getPlace1(passInfo!!.id, info!!.id)
                            province = info?.divisionName
                        }
                    } catch (e: IndexOutOfBoundsException) {
                    }
                },
                dividerColor = com.st.library.R.color.line_background,
                dividerSize = recyclerView.stGetDimensValue(com.st.library.R.dimen.x1),
                headerViews = headerIds,
                footerViews = footerIds).let(viewBindings::addAll)
    }

    override fun requestData() {
        // Both requests need passInfo's id, so the extra must be present before any tap.
        passInfo = intent.extras?.get("PassInfo") as PassInfo
        getMMode()?.getPlace(passInfo!!.id, "0")
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as List<PlaceInfo>
                (this.dataList as MutableList<PlaceInfo>).clear()
                if (!this.mInfo.isNullOrEmpty()) {
                    this.dataList.addAll(mInfo!!)
                }
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                // Same refill as task 1, but it also moves taps into the finishing mode.
                mInfo = info as List<PlaceInfo>
                (this.dataList as MutableList<PlaceInfo>).clear()
                if (!this.mInfo.isNullOrEmpty()) {
                    this.dataList.addAll(mInfo!!)
                }
                adapter?.notifyDataSetChanged()
                isFinishTag = true
            }
        }
    }
}
