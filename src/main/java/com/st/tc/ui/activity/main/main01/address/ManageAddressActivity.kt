/*
 * Shows a refreshable vertical list of addresses and lets each row be edited, deleted or chosen,
 * with a button that opens the add-address screen. The view model mMode does the fetching, and
 * results come back through resultData by task id: task 1 refills the dataList that the adapter
 * displays, and task 2 triggers a fresh fetch. Pull-to-refresh empties the list before handing off
 * to the base class, and a refresh event tagged AddAddressActivity also re-fetches. Choosing an
 * address posts it on EventBus and closes the screen.
 */
package com.st.tc.ui.activity.main.main01.address

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.AddressAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.good.AddressInfo
import com.st.tc.databinding.ActivityManageAddressBinding
import com.st.tc.databinding.ItemAddressBinding
import com.st.tc.ui.activity.main.main01.addAddress.AddAddressActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * The layout id is a constructor default and AddressModel is the view model type, so the overrides
 * below plug into FlyTitleBaseActivity's setup, request and result hooks.
 */
class ManageAddressActivity(override val mLayoutId: Int = R.layout.activity_manage_address) : FlyTitleBaseActivity<AddressModel, ActivityManageAddressBinding>() { // 管理地址

    /**
     * Created in initList; it is null before that, so every use goes through a safe call.
     */
    private var adapter: AddressAdapter? = null // 管理地址适配器
    /**
     * Kept across clicks, so keys written by one click stay in the map for later ones, and every
     * entry is copied into the Intent extras as a Serializable.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf() // 管理地址传递参数
    /**
     * The same instance is handed to the adapter, so clearing or filling this list and then
     * calling notifyDataSetChanged is how the rows on screen change.
     */
    private val dataList: MutableList<AddressInfo> = mutableListOf() // 管理地址数据源

    // 请求任务Id
    override fun initTaskId(): IntArray {
        // These ids match the two branches handled in resultData.
        return intArrayOf(1, 2)
    }

    // 上拉刷新/下拉加载控件
    override fun getSpringView(): SmartRefreshLayout? {
        // Pull-down refresh is on and load-more is off, so the whole list comes from one request
        // with no paging.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this,
                isEnableRefresh = true,
                isEnableLoadMore = false)
    }

    // 初始化视图
    override fun initData() {
        // Base setup runs first, then status bar and title, then the list, so the adapter exists
        // before the click handlers are wired.
        super.initData()
        initBg()
        initList()
        initClick()
    }

    // 初始化背景
    private fun initBg() {
        stStatusBarInit(R.color.white, isFitsSystemWindows = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent86), R.color.mainColor, R.dimen.st_text36)
    }

    // 请求数据
    override fun requestData() {
        super.requestData()
        // Asks the view model for the address list; nothing is requested while mMode is null.
        mMode?.addressList()
    }

    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The rows are cleared and redrawn empty before the base refresh runs, so old entries are
        // not shown alongside the reload.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    // 初始化列表
    private fun initList() {
        // The cast succeeds because mutableListOf builds an ArrayList on the JVM, and it passes
        // the same list instance rather than a copy.
        adapter = AddressAdapter(dataList as ArrayList<AddressInfo>, R.layout.item_address)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val listAdapter: StRecyclerAdapter<AddressInfo, ItemAddressBinding>? = adapter
        val dividerSize = stGetDimensValue(R.dimen.x20)
        val layoutManagerClass = LinearLayoutManager::class.java
        // All list setup depends on both being present; if the recycler view is missing, nothing
        // is attached, though the child-click handler below is still assigned.
        if (recyclerView != null && listAdapter != null) {
            recyclerView.run {
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Running total of vertical scroll distance for this listener, increased by
                    // each dy.
                    var scrollY = 0
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        scrollY += dy
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val stagger = IntArray(2)
                        // Acts only when the chosen manager class is the staggered grid: once
                        // scrolling stops and the first fully visible item in either of the two
                        // spans is at position 1, span assignments are invalidated.
                        if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                            val staggergrid = layoutManager as StaggeredGridLayoutManager
                            staggergrid.findFirstCompletelyVisibleItemPositions(stagger)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (stagger[0] == 1 || stagger[1] == 1) {
                                    staggergrid.invalidateSpanAssignments()
                                }
                            }
                        }
                    }
                })
                // 纵向列表及分割线
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Rows are separated using the x20 dimension as the size, drawn in bgMainColor.
                addItemDecoration(StDividerItemDecoration(context, 0, dividerSize,
                        ContextCompat.getColor(context, R.color.bgMainColor)))
                this.adapter = listAdapter
            }
            // 列表点击
            listAdapter.setStItemClick {

            }
        }
        // 列表内控件点击
        adapter?.stManyViewClick = { id, position ->
            when (id) {
                // Opens AddAddressActivity with type "edit" and the tapped AddressInfo, using a
                // slide-in animation; position!! throws if the adapter reports a null position.
                R.id.text_edit -> { // 编辑
                    params["type"] = "edit"
                    params["mInfo"] = dataList[position!!]
                    val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        startActivity(Intent(this, AddAddressActivity::class.java).putExtras(extras), options)
                    } else {
                        startActivity(Intent(this, AddAddressActivity::class.java), options)
                    }
                }
                R.id.text_delete -> { // 删除
                    // Asks for confirmation before deleting, and it cannot be dismissed by
                    // touching outside.
                    StSureDialog("温馨提示", "确定要删除吗?")
                        .apply {
                            setTouchOutside(false)
                            // Back while the dialog is showing closes the whole activity, not just
                            // the dialog, and the key is consumed.
                            dialog?.setOnKeyListener { _, keyCode, event -> // 监听Back建
                                if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回建销毁当前Activity
                                    finishAfterTransition()
                                    true
                                } else
                                    false
                            }
                            // The row is not removed locally; the list changes only when a later
                            // fetch result replaces dataList.
                            sureClick = {
                                mMode?.deleteAddress(dataList[position!!].id)
                            }
                        }
                        .show(supportFragmentManager, "account")
                }
                // A tap on the row itself, after confirmation, picks that address.
                R.id.rootClick -> { // 选择地址
                    StSureDialog("温馨提示", "确定要选择当前地址?")
                        .apply {
                            setTouchOutside(false)
                            dialog?.setOnKeyListener { _, keyCode, event -> // 监听Back建
                                if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回建销毁当前Activity
                                    finishAfterTransition()
                                    true
                                } else
                                    false
                            }
                            // The bundle carries flag "ManageAddressActivity" and the chosen
                            // AddressInfo under "address"; it is posted before finish so the event
                            // goes out even as this screen closes.
                            sureClick = {
                                var bundle: Bundle = Bundle()
                                bundle?.putString("flag", "ManageAddressActivity")
                                bundle?.putSerializable("address", dataList[position!!])
                                EventBus.getDefault().post(StEventInfo(bundle))
                                finish()
                            }
                        }
                        .show(supportFragmentManager, "account")
                }
            }
        }
    }

    // 初始化点击
    private fun initClick() {
        // Inside the lambda, this is compared with a fresh lookup of the add layout, which is why
        // the Intent needs the qualified activity reference.
        setOnClickListener(findViewById<RelativeLayout>(R.id.add)) {
            when (this) {
                this@ManageAddressActivity.findViewById<RelativeLayout>(R.id.add) -> {
                    // Only type is set here, so an mInfo left by an earlier edit click is sent
                    // along too.
                    params["type"] = "add"
                    val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        startActivity(Intent(this@ManageAddressActivity, AddAddressActivity::class.java).putExtras(extras), options)
                    } else {
                        startActivity(Intent(this@ManageAddressActivity, AddAddressActivity::class.java), options)
                    }
                }
            }
        }
    }

    // 返回数据
    override fun <E> resultData(taskId: Int, info: E) {
        // The base handling runs first, then the reply is dispatched by task id.
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // This is an unchecked cast, and a reply of another type throws ClassCastException
                // here. For example, a two-item reply replaces whatever rows were shown with
                // exactly those two.
                val list = info as List<AddressInfo>
                dataList.clear()
                dataList.addAll(list)
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                // A task 2 reply re-fetches the list instead of editing dataList, so the rows
                // always come from the latest fetch.
                mMode?.addressList()
            }
        }
    }

    // 接收消息
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // Only refresh events whose whichOne is "AddAddressActivity" trigger a fetch; other events
        // reach only the base handler.
        if (event is StRefreshEventInfo) {
            when (event.whichOne) {
                "AddAddressActivity" -> { // 刷新
                    mMode?.addressList()
                }
            }
        }
    }
}
