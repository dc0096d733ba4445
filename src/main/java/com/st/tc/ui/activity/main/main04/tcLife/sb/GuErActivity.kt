/*
 * Shows a screen with two vertically auto-scrolling lists of prize winners and a block of text
 * filled from fetched info. initData first sets up the title bar and both lists. requestData then
 * asks the model for the info. When a result comes back, resultData checks its task id and writes
 * the counts, amounts and remarks into six views. initTaskId registers task id 1, the only id
 * resultData handles.
 */
package com.st.tc.ui.activity.main.main04.tcLife.sb

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.adapter.GetPrizeAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.StarUser
import com.st.tc.bean.aNew.GuErStInfo
import com.st.tc.databinding.ActivityGuerBinding
import com.st.tc.view.autoScoll.AutoScrollLayoutManager
import com.st.tc.view.autoScoll.AutoScrollRecyclerView
import kotlinx.android.synthetic.main.activity_guer.*

class GuErActivity(override val mLayoutId: Int = R.layout.activity_guer) :
    FlyTitleBaseActivity<GuErModel, ActivityGuerBinding>() {

    // Backing data for the first list. The adapter is built on this same list object, so items
    // must be added to it and the adapter notified.
    private val winDataList1 = mutableListOf<StarUser>()

    private lateinit var adapter1: GetPrizeAdapter

    // Backing data for the second list, shared with adapter2 in the same way.
    private val winDataList2 = mutableListOf<StarUser>()

    private lateinit var adapter2: GetPrizeAdapter



    // Runs the title bar setup before the list setup.
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)
        setTitleCenter(getString(R.string.stContent108), R.color.mainColor, R.dimen.st_text36)
    }


    /**
     * 初始化列表数据
     */
    private fun initDataList() {
        // The cast only works if the list created above is really an ArrayList, since the adapter
        // takes one.
        adapter1 = GetPrizeAdapter(winDataList1 as ArrayList<StarUser>, R.layout.item_prize)
        val linearLayoutManager = AutoScrollLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView1.layoutManager = linearLayoutManager
        recyclerView1.adapter = adapter1
        recyclerView1.start()

        adapter2 = GetPrizeAdapter(winDataList2 as ArrayList<StarUser>, R.layout.item_prize)
        val linearLayoutManager2 = AutoScrollLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView2.layoutManager = linearLayoutManager2
        recyclerView2.adapter = adapter2
        recyclerView2.start()


        // Makes the list loop. The logic is the same for both lists, each using its own adapter.
        recyclerView1.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager =
                        (recyclerView.layoutManager as AutoScrollLayoutManager?)!!
                    // This only triggers once scrolling has stopped with the final row fully on
                    // screen. For example, with 10 items, index 9 is compared with 10 - 1.
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
                        // Jumps back to the top, then smooth-scrolls toward the end again so the
                        // scrolling continues.
                        manager.scrollToPosition(0)
                        recyclerView.smoothScrollToPosition(adapter1.itemCount)
                    }
                }
            }
        })

        recyclerView2.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = (recyclerView.layoutManager as AutoScrollLayoutManager?)!!
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
                        manager.scrollToPosition(0)
                        recyclerView.smoothScrollToPosition(adapter2.itemCount)
                    }
                }
            }
        })
    }


    // The call is skipped when mMode is null.
    override fun requestData() {
        super.requestData()
        mMode?.getSbInfo()
    }

    // Only task id 1 is handled, and its info must be a GuErStInfo. Any other id is passed only to
    // the base class.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                info as GuErStInfo
                nm01.text = "${info.generalNum}"
                // Shows the amount divided by 100, drawn at 1.2 times the font size and followed
                // by the unit text. For example, 5000 is shown as 50.
                SpanUtils.with(nm02)
                    .append("${info.generalAmount / 100}")
                    .setFontProportion(1.2f)
                    .append("元")
                    .create()
                nm03.text = info.generalRemark


                nm04.text = "${info.princeNum}"
                SpanUtils.with(nm05)
                    .append("${info.princeAmount / 100}")
                    .setFontProportion(1.2f)
                    .append("元")
                    .create()
                nm06.text = info.princeRemark
            }
        }
    }

    // Declares task id 1, which matches the single branch in resultData.
    override fun initTaskId(): IntArray = intArrayOf(1)


}
