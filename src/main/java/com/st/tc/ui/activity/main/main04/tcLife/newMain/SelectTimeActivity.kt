/*
 * Lets the user pick dates from a generated list and sends the choice back through EventBus.
 * initData styles the status bar and title, builds StTime entries from TimeUtil's period and binds
 * them to a RecyclerView through TimeAdapter, then wires the confirm button. The adapter field is
 * shared by the list setup and the confirm handler, so initList must run before initClick. On
 * confirm, whatever adapter.getList() returns is packed into a Bundle, posted as an StEventInfo,
 * and the activity finishes.
 */
package com.st.tc.ui.activity.main.main04.tcLife.newMain

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TimeAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.StTime
import com.st.tc.databinding.ActivitySelectTimeBinding
import com.st.tc.databinding.ItemTimeBinding
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.util.TimeUtil
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * Supplies activity_select_time as the default value of the overridden mLayoutId constructor
 * parameter.
 */
class SelectTimeActivity(
    override val mLayoutId: Int = R.layout.activity_select_time
) : FlyTitleBaseActivity<SelectTimeModel, ActivitySelectTimeBinding>() {

    /**
     * Backing list for the adapter; initList clears it first, so calling initList again rebuilds
     * the days instead of appending a second copy.
     */
    private val dataList = mutableListOf<StTime>()
    /**
     * Assigned in initList and read by the confirm handler; reading it before initList has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TimeAdapter

    /**
     * The order matters: initList creates the adapter that the listener set up in initClick reads.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg() {
        // A white status bar is paired with dark font so its icons and text stay visible.
        stStatusBarInit(
            statusBarColor = R.color.white,
            isDarkFont = true
        )
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(
            getString(R.string.stContent144),
            R.color.mainColor,
            R.dimen.st_text36
        )
    }

    private fun initList() {
        dataList.clear()

        // Passes 30 to TimeUtil.getPeriodTime; each returned time gets a weekday label from
        // TimeUtil.getWeek and starts unselected.
        val periodTime = TimeUtil.getPeriodTime(30)
        for (i in periodTime.indices) {
            val time = TimeUtil.getWeek(periodTime[i])?.let {
                StTime(
                    isSelect = false,
                    time = periodTime[i],
                    week = it
                )
            }
            dataList.add(time!!)
        }
        // Drops the first generated entry, so if getPeriodTime returns 30 entries, 29 are listed.
        dataList.removeAt(0)

        // The cast relies on mutableListOf producing a java.util.ArrayList on the JVM.
        adapter = TimeAdapter(dataList as ArrayList<StTime>, R.layout.item_time)

        // List setup: layout manager, divider, adapter, item click and optional header/footer views
        val recycler = findViewById<RecyclerView>(R.id.recyclerView)
        val listAdapter: StRecyclerAdapter<StTime, ItemTimeBinding> = adapter
        val dividerHeight = stGetDimensValue(R.dimen.x1)
        // Item clicks are handed an empty callback, so nothing happens at this level when a row is
        // tapped.
        val itemClick: (Int) -> Unit = {}
        val headerLayouts = ArrayList<Int>()
        val footerLayouts = ArrayList<Int>()
        val headerBindings = ArrayList<ViewDataBinding>()
        val layoutManagerClass = LinearLayoutManager::class.java
        if (recycler != null && listAdapter != null) {
            var scrollY = 0
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val positions = IntArray(2)
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = recycler.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            // The layout and divider are chosen by the simple class name of layoutManagerClass;
            // with LinearLayoutManager that is a vertical list whose divider is x1 high in
            // stMainColor02.
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    recycler.layoutManager = GridLayoutManager(recycler.context, 2)
                    recycler.addItemDecoration(
                        StDividerItemDecoration(
                            recycler.context,
                            2,
                            dividerHeight,
                            ContextCompat.getColor(recycler.context, R.color.stMainColor02)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    recycler.layoutManager = StaggeredGridLayoutManager(2, 1)
                    recycler.addItemDecoration(
                        StDividerItemDecoration(
                            recycler.context,
                            2,
                            dividerHeight,
                            ContextCompat.getColor(recycler.context, R.color.stMainColor02)
                        )
                    )
                }
                "StFlowLayoutManager" -> recycler.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in normal
                    // rather than reversed order.
                    recycler.layoutManager = LinearLayoutManager(recycler.context, 1, false)
                    recycler.addItemDecoration(
                        StDividerItemDecoration(
                            recycler.context,
                            0,
                            dividerHeight,
                            ContextCompat.getColor(recycler.context, R.color.stMainColor02)
                        )
                    )
                }
            }
            // The adapter is attached only after the layout manager and decoration are set, so the
            // first layout pass uses them.
            recycler.adapter = listAdapter
            listAdapter.stItemClick = itemClick
            if (recycler is StHeaderRecyclerView) {
                if (headerLayouts.isNotEmpty()) {
                    for (layoutId in headerLayouts) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recycler.context), layoutId, recycler, false
                        )
                        headerBindings.add(bind)
                        recycler.addHeaderView(bind.root)
                    }
                }
                if (footerLayouts.isNotEmpty()) {
                    for (layoutId in footerLayouts) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recycler.context), layoutId, recycler, false
                        )
                        headerBindings.add(bind)
                        recycler.addFooterView(bind.root)
                    }
                }
            }
        }
    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.sure)) {
            // The extension passes the clicked view as the receiver; comparing it with the sure
            // view makes the handler act only for that button.
            if (this == this@SelectTimeActivity.findViewById<TextView>(R.id.sure)) {
                val finalSelect = adapter.getList()
                // A null or empty result shows a toast and returns early, leaving the screen open
                // with nothing posted.
                if (finalSelect.isNullOrEmpty()) {
                    stShowToast("请选择日期")
                    return@setOnClickListener
                }
                StLogUtils.log("finalSelect----->${GsonUtil.gsonString(finalSelect)}")
                val bundle = Bundle()
                // Subscribers get the tag "SelectTimeActivity" under "flag" and the list from
                // adapter.getList() under "timeList".
                bundle.putString("flag", "SelectTimeActivity")
                bundle.putSerializable("timeList", finalSelect as Serializable)
                EventBus.getDefault().post(StEventInfo(bundle))
                // The activity finishes only after the event has been posted.
                finish()
            }
        }
    }


}
