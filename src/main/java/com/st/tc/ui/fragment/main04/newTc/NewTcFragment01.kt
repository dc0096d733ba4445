/*
 * Shows a list of XykInfo cards in a refreshable RecyclerView and sends taps on item views to
 * other screens. Data is fetched through mMode?.newCard1(), and the result is handled in
 * resultData when taskId is 1, which replaces dataList and shows or hides the list. dataList is
 * the list the adapter draws and the list the click handlers index, so it is cleared before each
 * reload. This happens on pull-to-refresh and on a StRefreshEventInfo from "AddCreditActivity".
 * One params map carries the chosen item into the next activity.
 */
package com.st.tc.ui.fragment.main04.newTc

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.startActivity
import com.st.tc.R
import com.st.tc.adapter.NewBankAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Bank2Info
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.FragmentBank02Binding
import com.st.tc.databinding.ItemBankNew1Binding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMenu.TaskMenuActivity
import com.st.tc.ui.activity.main.newTc.add.addCredit.AddCreditActivity
import com.st.tc.ui.activity.main.newTc.lookFile.LookFileNewActivity
import com.st.tc.ui.activity.main.newTc.newTc02.NewTc02Activity
import com.st.tc.ui.eventbus.StRefreshEventInfo

import java.io.Serializable
import java.util.ArrayList

class NewTcFragment01(override val mLayoutId: Int = R.layout.fragment_bank02) :
    FlyBaseFragment<NewTc01Model, FragmentBank02Binding>() {
    private var adapter: NewBankAdapter? = null
    private var m2Info: List<Bank2Info>? = null
    private var mInfo: List<XykInfo>? = null
    private var dataList: MutableList<XykInfo> = mutableListOf()

    /**
     * Three task ids are returned, but resultData only handles id 1.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3)
    }

    /**
     * Load-more is turned off, so the list is only reloaded by pull-to-refresh or by the refresh
     * event below.
     */
    override fun getSpringView(): SmartRefreshLayout? {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(
            this,
            isEnableLoadMore = false
        )
    }

    override fun initData() {
        super.initData()
        // The cast needs dataList to be a java.util.ArrayList, which mutableListOf gives on the
        // JVM. The adapter therefore holds the same list that this fragment clears and refills.
        adapter = NewBankAdapter(
            dataList as ArrayList<XykInfo>,
            R.layout.item_bank_new1
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .init(
                adapter!!,
                dividerSize = stGetDimensValue(R.dimen.x20),
                itemClick = {
                // item clicks are handled per view below
            })
        requireView().findViewById<TextView>(R.id.addText).text = "添加信用卡"
        // position is force-unwrapped and used as an index into dataList, so it must be inside the
        // current list.
        adapter?.stManyViewClick = { viewId, position ->
            when (viewId) {
                R.id.add -> {
                    fActivity.startActivity(TaskMenuActivity::class.java)
                }
                R.id.add1 -> {
                    // The whole item is passed, so XykInfo must be Serializable to fit in params.
                    params["mInfo"] = dataList[position!!]
                    fActivity.startActivity(NewTc02Activity::class.java, params)
                }
                R.id.textAdd -> {
                    params["cardNo"] = dataList[position!!].cardNo
                    params["Bank1Info"] = dataList[position]
                    fActivity.startActivity(LookFileNewActivity::class.java, params)
                }
            }
        }
        initClick()
    }

    /**
     * Entries are never removed, so each launch also carries any keys set by earlier clicks.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    private fun initClick() {
        setOnClickListener(requireView().findViewById<RelativeLayout>(R.id.add)) {
            if (this == requireView().findViewById<RelativeLayout>(R.id.add)) {
                fActivity.startActivity(AddCreditActivity::class.java)
            }
        }
    }

    override fun onResume() {
        setLoad(false)
        super.onResume()
    }

    override fun loadData() {
        mMode?.newCard1()
    }

    /**
     * The list is emptied and redrawn before the base refresh starts a reload, so old cards do not
     * stay on screen.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as List<XykInfo>
                // On a null or empty result, dataList is left unchanged and only the RecyclerView
                // is hidden.
                if (!mInfo.isNullOrEmpty()) {
                    dataList.clear()
                    dataList.addAll(mInfo!!)
                    adapter?.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.GONE
                }
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                // Only refresh events from AddCreditActivity cause a reload. dataList is cleared
                // here without notifying the adapter, and the adapter is notified again when
                // resultData receives the new data.
                if (event.whichOne == "AddCreditActivity") {
                    dataList.clear()
                    mMode?.newCard1()
                }
            }
        }
    }
}
